package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.ProductBean;

import java.util.List;

/**
 * 商品列表: one page of items and the total the server holds.
 */
public class ProgramProductData {
    private int total;
    private List<ProductBean> items;

    public int getTotal() {
        return total;
    }

    public List<ProductBean> getItems() {
        return items;
    }
}
