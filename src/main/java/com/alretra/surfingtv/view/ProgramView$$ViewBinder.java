/*
 * Binds ProgramView's toolbar title TextView and its ClipViewPager from their ids, and nulls both
 * fields on unbind.
 */
package com.alretra.surfingtv.view;

import android.view.View;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class ProgramView$$ViewBinder<T extends ProgramView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    // The view with id R.id.viewpager must be a ClipViewPager, because that is the declared type
    // of target.viewpager.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvToolbarTitle = null;
    target.viewpager = null;
  }
}
