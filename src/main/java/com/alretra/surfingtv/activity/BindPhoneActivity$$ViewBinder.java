/*
 * Wires BindPhoneActivity's six widget fields to their layout views and routes taps on three of
 * them to the activity. bind fetches each required view by id, casts it to the field's type and
 * assigns it. For the verification label, the show-password icon and the register button, it also
 * installs a debouncing listener that forwards the tapped view to target.onClick, which tells them
 * apart by id. unbind nulls every field, so the activity no longer holds the views.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'mEdtRegisterPhone'");
    target.mEdtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'mEdtRegisterPhone'");
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'mTvGetVerification' and method 'onClick'");
    target.mTvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'mTvGetVerification'");
    // The debouncing listener collapses rapid repeat taps into one call, so a double tap does not
    // trigger two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_verification, "field 'mEdtVerification'");
    target.mEdtVerification = finder.castView(view, R.id.edt_verification, "field 'mEdtVerification'");
    view = finder.findRequiredView(source, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    target.mEdtUserpasswd = finder.castView(view, R.id.edt_userpasswd, "field 'mEdtUserpasswd'");
    view = finder.findRequiredView(source, R.id.iv_show_passwd, "field 'mIvShowPasswd' and method 'onClick'");
    target.mIvShowPasswd = finder.castView(view, R.id.iv_show_passwd, "field 'mIvShowPasswd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEdtRegisterPhone = null;
    target.mTvGetVerification = null;
    target.mEdtVerification = null;
    target.mEdtUserpasswd = null;
    target.mIvShowPasswd = null;
    target.mBtnRegister = null;
  }
}
