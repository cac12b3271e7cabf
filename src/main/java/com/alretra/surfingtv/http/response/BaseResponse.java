package com.alretra.surfingtv.http.response;

/**
 * Every answer is {"code":..., "msg":..., "data":...}; code "200" means ok. A response built
 * without a body (a failed request) has a null code and is not ok.
 */
public class BaseResponse {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return "200".equals(code);
    }
}
