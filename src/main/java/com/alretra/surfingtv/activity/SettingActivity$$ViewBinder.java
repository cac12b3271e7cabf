/*
 * Connects the settings screen's views to a SettingActivity. bind finds each required view by
 * resource id in the source and casts it into its target field. The three switch buttons are only
 * stored. The bind-phone row, modify-password row and logout button also get a debouncing click
 * listener that forwards to the target's onClick. unbind sets all six fields back to null.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.sbtn_message, "field 'mSbtnMessage'");
    target.mSbtnMessage = finder.castView(view, R.id.sbtn_message, "field 'mSbtnMessage'");
    view = finder.findRequiredView(source, R.id.sbtn_sound, "field 'mSbtnSound'");
    target.mSbtnSound = finder.castView(view, R.id.sbtn_sound, "field 'mSbtnSound'");
    view = finder.findRequiredView(source, R.id.sbtn_vibration, "field 'mSbtnVibration'");
    target.mSbtnVibration = finder.castView(view, R.id.sbtn_vibration, "field 'mSbtnVibration'");
    // When the id is missing or the cast fails, ButterKnife's error names this field and method.
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'mRlBindPhone' and method 'onClick'");
    target.mRlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'mRlBindPhone'");
    // Debouncing drops rapid repeat taps, so one quick double tap opens the next screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_modify_passwd, "field 'mRlModifyPasswd' and method 'onClick'");
    target.mRlModifyPasswd = finder.castView(view, R.id.rl_modify_passwd, "field 'mRlModifyPasswd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onClick'");
    target.mBtnLogout = finder.castView(view, R.id.btn_logout, "field 'mBtnLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mSbtnMessage = null;
    target.mSbtnSound = null;
    target.mSbtnVibration = null;
    target.mRlBindPhone = null;
    target.mRlModifyPasswd = null;
    target.mBtnLogout = null;
  }
}
