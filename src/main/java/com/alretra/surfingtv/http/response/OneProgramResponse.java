/*
 * Extends BaseResponse with a single ProgramListBean entity as its payload; setData stores it,
 * getData returns it, null before any set, and toString prints it.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.entity.ProgramListBean;

public class OneProgramResponse extends BaseResponse {

    private ProgramListBean data;

    public ProgramListBean getData() {
        return data;
    }

    public void setData(ProgramListBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
