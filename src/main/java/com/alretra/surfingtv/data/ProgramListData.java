package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.ProgramListBean;

import java.util.List;

/**
 * 节目列表: one page of items and the total the server holds.
 */
public class ProgramListData {
    private int total;
    private List<ProgramListBean> items;

    public int getTotal() {
        return total;
    }

    public List<ProgramListBean> getItems() {
        return items;
    }
}
