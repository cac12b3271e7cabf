/*
 * Fills FindView's list, pull-to-refresh frame and toolbar title fields: bind looks up each id in
 * source and casts it, reporting the quoted field name when an id is absent or has the wrong type.
 * unbind sets the three fields back to null.
 */
package com.alretra.surfingtv.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FindView$$ViewBinder<T extends FindView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_item, "field 'lv_item'");
    target.lv_item = (ListView) finder.castView(view, R.id.lv_item, "field 'lv_item'");
    view = finder.findRequiredView(source, R.id.pf_all, "field 'pf_all'");
    target.pf_all = (PtrClassicFrameLayout) finder.castView(view, R.id.pf_all, "field 'pf_all'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = (TextView) finder.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
  }

  @Override
  public void unbind(T target) {
    target.lv_item = null;
    target.pf_all = null;
    target.mTvToolbarTitle = null;
  }
}
