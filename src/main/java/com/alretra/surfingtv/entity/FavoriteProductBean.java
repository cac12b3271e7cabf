/*
 * A favourite entry wraps the product it points to in a nested object.
 */
package com.alretra.surfingtv.entity;

/**
 * 收藏的商品
 */
public class FavoriteProductBean {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }
}
