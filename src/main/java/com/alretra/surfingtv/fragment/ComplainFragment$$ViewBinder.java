/*
 * Binds the complaint fragment's image for ButterKnife. bind finds iv_program in source, casts it,
 * and stores it in mIvProgram; unbind clears that field.
 */
package com.alretra.surfingtv.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class ComplainFragment$$ViewBinder<T extends com.alretra.surfingtv.fragment.ComplainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_program, "field 'mIvProgram'");
    target.mIvProgram = finder.castView(view, R.id.iv_program, "field 'mIvProgram'");
  }

  @Override public void unbind(T target) {
    target.mIvProgram = null;
  }
}
