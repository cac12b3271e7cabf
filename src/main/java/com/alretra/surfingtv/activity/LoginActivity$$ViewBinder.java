/*
 * Wires the login layout to LoginActivity by looking up each view by id in source, casting it to
 * the type of the matching field on target, and storing it there. Six of these views also get a
 * DebouncingOnClickListener that forwards to the single target.onClick(View), which then tells
 * them apart by id. bind must run only after the layout is in place, because findRequiredView
 * raises an error when an id is absent. unbind reverses the field assignments.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class LoginActivity$$ViewBinder<T extends com.alretra.surfingtv.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string ends up in the error raised when the view is missing, so it names the
    // field the view was meant for.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.edt_userid, "field 'mEdtUserid'");
    target.mEdtUserid = finder.castView(view, R.id.edt_userid, "field 'mEdtUserid'");
    view = finder.findRequiredView(source, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    target.mEdtUserpasswd = finder.castView(view, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    // For views that also carry a click handler the description names both the field and the
    // method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // The listener goes on the raw view from findRequiredView rather than the cast field; both are
    // the same object. Debouncing makes a rapid burst of taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider and the other-login layout get only a field, no listener.
    view = finder.findRequiredView(source, R.id.tv_divider, "field 'mTvDivider'");
    target.mTvDivider = finder.castView(view, R.id.tv_divider, "field 'mTvDivider'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = finder.castView(view, R.id.tv_register, "field 'mTvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_passwd, "field 'mTvForgetPasswd' and method 'onClick'");
    target.mTvForgetPasswd = finder.castView(view, R.id.tv_forget_passwd, "field 'mTvForgetPasswd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login_other, "field 'mRlLoginOther'");
    target.mRlLoginOther = finder.castView(view, R.id.rl_login_other, "field 'mRlLoginOther'");
    view = finder.findRequiredView(source, R.id.btn_qq_login, "field 'mBtnQqLogin' and method 'onClick'");
    target.mBtnQqLogin = finder.castView(view, R.id.btn_qq_login, "field 'mBtnQqLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wechat_login, "field 'mBtnWechatLogin' and method 'onClick'");
    target.mBtnWechatLogin = finder.castView(view, R.id.btn_wechat_login, "field 'mBtnWechatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_weibo_login, "field 'mBtnWeiboLogin' and method 'onClick'");
    target.mBtnWeiboLogin = finder.castView(view, R.id.btn_weibo_login, "field 'mBtnWeiboLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all eleven fields bind set, so the activity stops referencing its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvLogo = null;
    target.mEdtUserid = null;
    target.mEdtUserpasswd = null;
    target.mBtnLogin = null;
    target.mTvDivider = null;
    target.mTvRegister = null;
    target.mTvForgetPasswd = null;
    target.mRlLoginOther = null;
    target.mBtnQqLogin = null;
    target.mBtnWechatLogin = null;
    target.mBtnWeiboLogin = null;
  }
}
