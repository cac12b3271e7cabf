package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.entity.User;

/**
 * 用户资料: data is the signed-in user.
 */
public class ProfileResponse extends BaseResponse {

    private User data;

    public User getData() {
        return data;
    }
}
