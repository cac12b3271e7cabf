/*
 * Holds one page query for the favourites list; its field names are the keys
 * BeanMapHelper.objectToMap would produce.
 */
package com.alretra.surfingtv.http.request;

/**
 * 我的收藏列表; type 1 节目, 2 商品.
 */
public class FavoriteListRequest {
    private int offset;
    private int limit;
    private int type;

    public FavoriteListRequest(int offset, int limit, int type) {
        this.offset = offset;
        this.limit = limit;
        this.type = type;
    }
}
