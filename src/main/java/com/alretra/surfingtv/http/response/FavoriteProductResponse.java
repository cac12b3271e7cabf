/*
 * Extends BaseResponse with a single FavoriteProductData payload; setData stores it, getData hands
 * it back, null before any set, and toString prints it.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.FavoriteProductData;

public class FavoriteProductResponse extends BaseResponse {

    private FavoriteProductData data;

    public FavoriteProductData getData() {
        return data;
    }

    public void setData(FavoriteProductData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
