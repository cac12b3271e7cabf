/*
 * Extends BaseResponse with one ProgramListData payload; ComplainView casts an ok program list
 * reply to this type and builds one pager page per item of it.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.data.ProgramListData;

public class ProgramListResponse extends BaseResponse {
    private ProgramListData data;

    public ProgramListData getData() {
        return data;
    }

    public void setData(ProgramListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
