package com.alretra.surfingtv.http.response;

/**
 * 收藏/取消收藏: data is true when the item is a favorite afterwards.
 */
public class FavoriteResponse extends BaseResponse {

    private Boolean data;

    public Boolean getData() {
        return data;
    }
}
