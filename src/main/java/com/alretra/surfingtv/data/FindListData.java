package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.FindListBean;

import java.util.List;

/**
 * 发现列表: one page of items and the total the server holds.
 */
public class FindListData {
    private int total;
    private List<FindListBean> items;

    public int getTotal() {
        return total;
    }

    public List<FindListBean> getItems() {
        return items;
    }
}
