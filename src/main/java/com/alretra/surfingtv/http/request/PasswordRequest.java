/*
 * Holds the old and new password for a change; nothing here checks either value before it is
 * passed on.
 */
package com.alretra.surfingtv.http.request;

/**
 * 修改密码
 */
public class PasswordRequest {
    private String oldPassword;
    private String newPassword;

    public PasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
