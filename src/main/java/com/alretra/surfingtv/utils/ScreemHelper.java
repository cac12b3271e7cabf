package com.alretra.surfingtv.utils;

import android.content.Context;

import com.alretra.surfingtv.TVApplication;

public class ScreemHelper {

    /**
     * 屏幕宽度(px), read once on the first use of the class, like ImageHelper; TVApplication.instance
     * must be set by then.
     */
    public static int width = TVApplication.instance.getResources().getDisplayMetrics().widthPixels;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
