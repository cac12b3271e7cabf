package com.alretra.surfingtv.http.request;

/**
 * 第三方登录; the platform (userType) travels beside it.
 */
public class ThirdLoginRequest {
    private String openId;
    private String accessToken;

    public ThirdLoginRequest(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }
}
