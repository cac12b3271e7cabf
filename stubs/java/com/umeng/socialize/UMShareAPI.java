/*
 * Stands in for the Umeng social SDK's sign-in entry (com.umeng.socialize.UMShareAPI).
 * A plain stand-in, not the SDK: no platform app is asked. Each platform's id and token are made
 * on this device (random UUIDs, kept in SharedPreferences so the same id comes back next time) and
 * handed to the listener under the keys the platforms use: "openid" (WeChat, QQ) or "uid"
 * (Weibo), and "access_token".
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final String PREFS_NAME = "umeng_stand_in";

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(platform.name() + "_id", null);
        String token = prefs.getString(platform.name() + "_token", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            token = UUID.randomUUID().toString();
            prefs.edit().putString(platform.name() + "_id", id).putString(platform.name() + "_token", token).apply();
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put(platform == SHARE_MEDIA.SINA ? "uid" : "openid", id);
        data.put("access_token", token);
        listener.onComplete(platform, 0, data);
    }

    /**
     * Nothing to finish: doOauthVerify has already answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
