/*
 * Connects AboutActivity's blurred background field to its layout: bind looks up the required view
 * by id and casts it into mIvBgBlurry, and unbind clears that reference again.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg_blurry, "field 'mIvBgBlurry'");
    target.mIvBgBlurry = finder.castView(view, R.id.iv_bg_blurry, "field 'mIvBgBlurry'");
  }

  @Override public void unbind(T target) {
    target.mIvBgBlurry = null;
  }
}
