/*
 * Extends BaseResponse with one ProgramContentData payload; getData returns whatever setData
 * stored last, null until then, and toString includes the payload's text.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.ProgramContentData;

public class ProgramContentResponse extends BaseResponse {

    private ProgramContentData data;

    public ProgramContentData getData() {
        return data;
    }

    public void setData(ProgramContentData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
