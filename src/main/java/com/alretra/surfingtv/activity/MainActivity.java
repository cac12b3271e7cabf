package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.view.ComplainView;
import com.alretra.surfingtv.view.FindView;
import com.alretra.surfingtv.view.MeView;
import com.alretra.surfingtv.view.ProgramView;

/**
 * 首页: the four tab views (节目, 吐槽, 发现, 我的) share one content area and the bottom tabs show
 * one at a time. Nobody signed in opens the login screen first.
 */
public class MainActivity extends BaseActivity {

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.tl_main)
    TabLayout mTlMain;

    private MeView mMeView;

    @Override
    public void layout() {
        setContentView(R.layout.activity_main);
        // 每个标签页有自己的标题栏
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void initView() {
        mMeView = new MeView(context);
        final View[] pages = {new ProgramView(context), new ComplainView(context), new FindView(context), mMeView};
        String[] titles = {"节目", "吐槽", "发现", "我的"};
        for (int i = 0; i < pages.length; i++) {
            // Added below the recognise button, which stays on top of every page.
            mFlContent.addView(pages[i], i);
            pages[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            mTlMain.addTab(mTlMain.newTab().setText(titles[i]));
        }
        mTlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pages[tab.getPosition()].setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pages[tab.getPosition()].setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A blank user (nobody signed in) has neither phone nor nickname.
        User user = TVApplication.getCurrentUser();
        if (TextUtils.isEmpty(user.getCellphone()) && TextUtils.isEmpty(user.getNickname())) {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @OnClick(R.id.btn_recognize)
    public void onClick() {
        startActivity(new Intent(context, RecognizeSoundActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from login, profile or logout: the Me tab reads the stored user again.
        mMeView.initView();
    }
}
