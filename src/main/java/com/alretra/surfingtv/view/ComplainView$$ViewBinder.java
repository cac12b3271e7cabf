/*
 * Fills ComplainView's three bound fields from the view tree: bind looks up each id in source,
 * fails with the quoted field name if the id is missing, and casts the view to the field's type.
 * unbind sets the same three fields back to null.
 */
package com.alretra.surfingtv.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class ComplainView$$ViewBinder<T extends ComplainView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg_complain, "field 'mIvBgComplain'");
    // castView likewise names the field when the view found has another type.
    target.mIvBgComplain = (ImageView) finder.castView(view, R.id.iv_bg_complain, "field 'mIvBgComplain'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = (TextView) finder.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.vp_complain, "field 'mVpComplain'");
    target.mVpComplain = (ViewPager) finder.castView(view, R.id.vp_complain, "field 'mVpComplain'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBgComplain = null;
    target.mTvToolbarTitle = null;
    target.mVpComplain = null;
  }
}
