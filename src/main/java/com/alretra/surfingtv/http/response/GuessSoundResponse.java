/*
 * Extends BaseResponse with one GuessSoundData payload; getData returns what setData last stored,
 * null before that, and toString appends the payload's text.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.GuessSoundData;

public class GuessSoundResponse extends BaseResponse {

    private GuessSoundData data;

    public GuessSoundData getData() {
        return data;
    }

    public void setData(GuessSoundData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
