/*
 * Extends BaseResponse with one FindListData payload; FindView casts an ok reply to this type and
 * reads the total and the item list from getData.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.FindListData;

public class FindListResponse extends BaseResponse {

    private FindListData data;

    public FindListData getData() {
        return data;
    }

    public void setData(FindListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
