/*
 * Shows the notification screen: layout sets its content view, and initView titles the action bar
 * and enables the up button when an action bar exists.
 */
package com.alretra.surfingtv.activity;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;

public class NotificationActivity extends BaseActivity {


    @Override
    public void layout() {
        setContentView(R.layout.activity_notification);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("通知");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


}
