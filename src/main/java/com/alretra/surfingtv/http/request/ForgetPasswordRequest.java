package com.alretra.surfingtv.http.request;

/**
 * 重置密码 with the SMS code sent to phone.
 */
public class ForgetPasswordRequest {
    private String phone;
    private String password;
    private String code;

    public ForgetPasswordRequest(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
