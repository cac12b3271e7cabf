/*
 * Starts the app's screens, each method building one explicit Intent; the context should be an
 * Activity, because none of them adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.alretra.surfingtv.utils;

import android.content.Context;
import android.content.Intent;

import com.alretra.surfingtv.activity.BoutiqueDetailActivity;
import com.alretra.surfingtv.activity.MainActivity;
import com.alretra.surfingtv.activity.ProgramInforActivity;
import com.alretra.surfingtv.activity.TopicDetailActivity;

/**
 * 页面跳转
 */
public class UIHelper {

    /**
     * 回到主页: closes every screen above MainActivity and builds it anew.
     */
    public static void gotoMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Without FLAG_ACTIVITY_SINGLE_TOP, a MainActivity with the standard launch mode is
        // finished and recreated rather than reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void gotoProgramInforActivity(Context context, int programId) {
        Intent intent = new Intent(context, ProgramInforActivity.class);
        // The receiving screen must read the id with getIntExtra under the key "programId".
        intent.putExtra("programId", programId);
        context.startActivity(intent);
    }

    public static void gotoTopicDetailActivity(Context context) {
        // No extras are passed, so the target screen gets no item id from this call.
        context.startActivity(new Intent(context, TopicDetailActivity.class));
    }

    public static void gotoBoutiqueDetailActivity(Context context) {
        context.startActivity(new Intent(context, BoutiqueDetailActivity.class));
    }

    /**
     * 节目介绍的详情, shown by the same content detail screen as a topic
     */
    public static void gotoAboutDetailsActivity(Context context) {
        // This Intent is identical to the one gotoTopicDetailActivity builds, so the screen cannot
        // tell which call opened it.
        context.startActivity(new Intent(context, TopicDetailActivity.class));
    }
}
