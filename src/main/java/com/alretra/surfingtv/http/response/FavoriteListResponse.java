/*
 * Extends BaseResponse with one FavoriteListData payload held in data; getData returns null until
 * setData has run, and toString shows the payload's own text.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.FavoriteListData;

public class FavoriteListResponse extends BaseResponse {

    private FavoriteListData data;

    public FavoriteListData getData() {
        return data;
    }

    public void setData(FavoriteListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
