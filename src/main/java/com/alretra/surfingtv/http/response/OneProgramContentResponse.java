/*
 * Extends BaseResponse with a single ProgramContentBean entity as its payload, stored by setData
 * and read back by getData; it is null until set.
 */
package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.entity.ProgramContentBean;

public class OneProgramContentResponse extends BaseResponse {

    private ProgramContentBean data;

    public ProgramContentBean getData() {
        return data;
    }

    public void setData(ProgramContentBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "data=" + data +
                '}';
    }
}
