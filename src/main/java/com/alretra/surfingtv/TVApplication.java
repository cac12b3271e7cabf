/*
 * Keeps the one Application object in a static field so the static helpers can reach
 * SharedPreferences without a Context. setUser writes the signed-in user as JSON under one key,
 * and getCurrentUser reads it back, so onCreate must have run before either helper is called.
 */
package com.alretra.surfingtv;

import android.app.Application;
import android.content.SharedPreferences;

import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.utils.GsonHelper;

/**
 * 应用入口. The signed-in user is kept as JSON in SharedPreferences, so it survives a restart.
 */
public class TVApplication extends Application {

    public static TVApplication instance;

    private static final String PREFS_NAME = "surfingtv";
    private static final String KEY_USER = "user";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set when the application starts, before any activity runs, since prefs() dereferences
        // it.
        instance = this;
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }

    /**
     * 保存登录用户; null 表示退出登录
     */
    public static void setUser(User user) {
        if (user == null) {
            // Removing the key makes getCurrentUser fall back to a blank User.
            prefs().edit().remove(KEY_USER).apply();
        } else {
            prefs().edit().putString(KEY_USER, GsonHelper.toJson(user)).apply();
        }
    }

    /**
     * 当前登录用户; 没有登录时是一个空的 User, 不是 null
     */
    public static User getCurrentUser() {
        String json = prefs().getString(KEY_USER, null);
        if (json == null) {
            return new User();
        }
        return GsonHelper.fromJson(json, User.class);
    }
}
