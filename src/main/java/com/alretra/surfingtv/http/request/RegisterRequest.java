package com.alretra.surfingtv.http.request;

/**
 * 注册 with the SMS code sent to phone.
 */
public class RegisterRequest {
    private String phone;
    private String password;
    private String code;

    public RegisterRequest(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
