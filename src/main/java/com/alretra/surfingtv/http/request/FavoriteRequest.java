package com.alretra.surfingtv.http.request;

/**
 * 收藏/取消收藏 one item; type 1 节目 (id is a programId), 2 商品 (id is a product id).
 */
public class FavoriteRequest {
    private int type;
    private int id;

    public FavoriteRequest(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
