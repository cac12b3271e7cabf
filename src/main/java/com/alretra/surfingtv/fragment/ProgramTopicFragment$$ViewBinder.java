/*
 * Sets the fragment's list view and pull-to-refresh frame from its layout by id, and clears both
 * again. The fragment's ButterKnife.bind and ButterKnife.unbind calls reach these two methods.
 */
package com.alretra.surfingtv.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProgramTopicFragment$$ViewBinder<T extends ProgramTopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_item, "field 'lv_item'");
    target.lv_item = finder.castView(view, R.id.lv_item, "field 'lv_item'");
    view = finder.findRequiredView(source, R.id.pf_all, "field 'pf_all'");
    target.pf_all = finder.castView(view, R.id.pf_all, "field 'pf_all'");
  }

  /**
   * Once pf_all is null, the fragment's onFinish can tell that its views are gone.
   */
  @Override public void unbind(T target) {
    target.lv_item = null;
    target.pf_all = null;
  }
}
