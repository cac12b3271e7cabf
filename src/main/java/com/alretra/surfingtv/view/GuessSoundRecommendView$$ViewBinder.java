/*
 * Binds the R.id.lv_item view into the target's lv_item ListView field, and clears that field
 * again on unbind.
 */
package com.alretra.surfingtv.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class GuessSoundRecommendView$$ViewBinder<T extends GuessSoundRecommendView>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no R.id.lv_item.
    view = finder.findRequiredView(source, R.id.lv_item, "field 'lv_item'");
    target.lv_item = finder.castView(view, R.id.lv_item, "field 'lv_item'");
  }

  @Override
  public void unbind(T target) {
    target.lv_item = null;
  }
}
