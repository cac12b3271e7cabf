package com.alretra.surfingtv.entity;

/**
 * 商品; images are the URLs of its pictures.
 */
public class ProductBean {
    private String summary;
    private String[] images;

    public String getSummary() {
        return summary;
    }

    public String[] getImages() {
        return images;
    }
}
