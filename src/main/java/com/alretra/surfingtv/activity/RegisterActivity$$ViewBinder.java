/*
 * Connects the register screen's views to a RegisterActivity. bind finds each required view by
 * resource id in the source and casts it into the matching target field. For the get-code text,
 * the show-password icon and the register button, it also installs a debouncing click listener
 * that forwards to the target's single onClick. unbind sets the same six fields back to null. The
 * target's fields are only usable between bind and unbind.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call below attaches to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'mEdtRegisterPhone'");
    target.mEdtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'mEdtRegisterPhone'");
    // The description string names the field and method in the error ButterKnife raises if the id
    // is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'mTvGetVerification' and method 'onClick'");
    target.mTvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'mTvGetVerification'");
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // triggers onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_verification, "field 'mEdtVerification'");
    target.mEdtVerification = finder.castView(view, R.id.edt_verification, "field 'mEdtVerification'");
    view = finder.findRequiredView(source, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    target.mEdtUserpasswd = finder.castView(view, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    view = finder.findRequiredView(source, R.id.iv_show_passwd, "field 'mIvShowPasswd' and method 'onClick'");
    target.mIvShowPasswd = finder.castView(view, R.id.iv_show_passwd, "field 'mIvShowPasswd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEdtRegisterPhone = null;
    target.mTvGetVerification = null;
    target.mEdtVerification = null;
    target.mEdtUserpasswd = null;
    target.mIvShowPasswd = null;
    target.mBtnRegister = null;
  }
}
