package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.FavoriteProductBean;

import java.util.List;

/**
 * 我的收藏 (商品): one page of items and the total the server holds.
 */
public class FavoriteProductData {
    private int total;
    private List<FavoriteProductBean> items;

    public int getTotal() {
        return total;
    }

    public List<FavoriteProductBean> getItems() {
        return items;
    }
}
