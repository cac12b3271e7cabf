/*
 * Wires ComplainActivity's three @Bind fields and its send button by resource id when
 * ButterKnife.bind runs in BaseActivity.onCreate, and clears the fields again in unbind.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class ComplainActivity$$ViewBinder<T extends ComplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_program_title, "field 'mTvProgramTitle'");
    target.mTvProgramTitle = finder.castView(view, R.id.tv_program_title, "field 'mTvProgramTitle'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'mLvComment'");
    target.mLvComment = finder.castView(view, R.id.lv_comment, "field 'mLvComment'");
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'mEdtComment'");
    target.mEdtComment = finder.castView(view, R.id.edt_comment, "field 'mEdtComment'");
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    // The debouncing listener lets one click through at a time, so a fast double tap on send calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The button's listener stays in place; only the three view references are dropped.
    target.mTvProgramTitle = null;
    target.mLvComment = null;
    target.mEdtComment = null;
  }
}
