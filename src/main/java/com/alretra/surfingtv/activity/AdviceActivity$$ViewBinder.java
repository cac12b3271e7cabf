/*
 * Ties AdviceActivity's feedback text field to its layout: bind finds the required view by id and
 * casts it into mEdtAdvice, and unbind sets the field back to null.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class AdviceActivity$$ViewBinder<T extends AdviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_advice, "field 'mEdtAdvice'");
    target.mEdtAdvice = finder.castView(view, R.id.edt_advice, "field 'mEdtAdvice'");
  }

  @Override public void unbind(T target) {
    target.mEdtAdvice = null;
  }
}
