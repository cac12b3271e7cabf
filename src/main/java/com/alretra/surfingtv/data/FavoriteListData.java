package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.FavoriteBean;

import java.util.List;

/**
 * 我的收藏 (节目): one page of items and the total the server holds.
 */
public class FavoriteListData {
    private int total;
    private List<FavoriteBean> items;

    public int getTotal() {
        return total;
    }

    public List<FavoriteBean> getItems() {
        return items;
    }
}
