/*
 * Binds TopicDetailActivity's two image views: bind finds each by id and casts it into iv_play or
 * iv_bg, adding no click listeners, and unbind sets both fields back to null.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
  }

  @Override public void unbind(T target) {
    target.iv_play = null;
    target.iv_bg = null;
  }
}
