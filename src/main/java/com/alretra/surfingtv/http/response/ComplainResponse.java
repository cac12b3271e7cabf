/*
 * Extends BaseResponse with one ComplainData payload; getData returns whatever setData last
 * stored, null until then, and toString prints that payload.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.ComplainData;

public class ComplainResponse extends BaseResponse {
    private ComplainData data;

    public ComplainData getData() {
        return data;
    }

    public void setData(ComplainData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ComplainResponse{" +
                "mData=" + data +
                '}';
    }
}
