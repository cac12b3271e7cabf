/*
 * Extends BaseResponse with one ProgramProductData payload; setData stores it, getData returns it,
 * null before any set, and toString appends the payload's text.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.ProgramProductData;

public class ProgramProductResponse extends BaseResponse {

    private ProgramProductData data;

    public ProgramProductData getData() {
        return data;
    }

    public void setData(ProgramProductData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
