/*
 * Finds the old, new and confirm password fields and the submit button in source by id, and casts
 * each into the matching field of ModifyPasswordActivity. Button clicks are debounced and routed
 * to the target's onClick. unbind nulls all four fields.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class ModifyPasswordActivity$$ViewBinder<T extends com.alretra.surfingtv.activity.ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_old_password, "field 'mEdtOldPassword'");
    target.mEdtOldPassword = finder.castView(view, R.id.edt_old_password, "field 'mEdtOldPassword'");
    view = finder.findRequiredView(source, R.id.edt_new_password, "field 'mEdtNewPassword'");
    target.mEdtNewPassword = finder.castView(view, R.id.edt_new_password, "field 'mEdtNewPassword'");
    view = finder.findRequiredView(source, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'");
    target.mEdtConfirmPassword = finder.castView(view, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_modify_password, "field 'mBtnModifyPassword' and method 'onClick'");
    target.mBtnModifyPassword = finder.castView(view, R.id.btn_modify_password, "field 'mBtnModifyPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls onClick with no argument because the target's handler takes no View.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEdtOldPassword = null;
    target.mEdtNewPassword = null;
    target.mEdtConfirmPassword = null;
    target.mBtnModifyPassword = null;
  }
}
