/*
 * Footer view for a list that inflates its own layout and switches between a loading look and an
 * all-loaded look. setState swaps the spinner's visibility and the hint text, and show makes the
 * footer's content visible.
 */
package com.alretra.surfingtv.view.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.surfingtv.R;

/**
 * ListView 底部的加载提示. STATE_LOADING shows the spinner and "加载中...", STATE_ALL_LOADED "已全部加载".
 */
public class XListViewFooter extends LinearLayout {

    public final static int STATE_LOADING = 2;
    public final static int STATE_ALL_LOADED = 3;

    private View mContentView;
    private View mProgressBar;
    private TextView mHintView;

    public XListViewFooter(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this);
        mContentView = findViewById(R.id.xlistview_footer_content);
        mProgressBar = findViewById(R.id.xlistview_footer_progressbar);
        mHintView = findViewById(R.id.xlistview_footer_hint_textview);
    }

    /**
     * Any state other than STATE_ALL_LOADED gets the loading look, including values that match
     * neither constant: spinner visible and the loading string resource as the hint.
     */
    public void setState(int state) {
        if (state == STATE_ALL_LOADED) {
            mProgressBar.setVisibility(View.GONE);
            mHintView.setText("已全部加载");
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.loading);
        }
    }

    public void show() {
        mContentView.setVisibility(View.VISIBLE);
    }
}
