/*
 * Binds MainActivity's content frame and tab bar by id during ButterKnife.bind in
 * BaseActivity.onCreate. Taps on the recognise button go through a debouncing listener to
 * MainActivity.onClick.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.tl_main, "field 'mTlMain'");
    target.mTlMain = finder.castView(view, R.id.tl_main, "field 'mTlMain'");
    // The button has no field and is looked up only to attach the listener, which is why unbind
    // clears just the two fields.
    view = finder.findRequiredView(source, R.id.btn_recognize, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mFlContent = null;
    target.mTlMain = null;
  }
}
