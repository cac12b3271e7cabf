/*
 * Holds the phone and password for a phone login, readable only by their field names.
 */
package com.alretra.surfingtv.http.request;

/**
 * 手机号登录
 */
public class LoginRequest {
    private String phone;
    private String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
