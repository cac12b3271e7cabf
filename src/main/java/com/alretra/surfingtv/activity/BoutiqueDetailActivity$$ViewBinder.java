/*
 * Attaches BoutiqueDetailActivity's pager, dot row, blurred background and buy button fields to
 * their layout views. Taps on the buy button go to the activity's no-argument onClick through a
 * debouncing listener. unbind nulls all four fields.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.view.utils.AutoScrollViewPager;
import com.alretra.surfingtv.view.utils.CircleTextView;

public class BoutiqueDetailActivity$$ViewBinder<T extends BoutiqueDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.fl_dot, "field 'fl_dot'");
    target.fl_dot = finder.castView(view, R.id.fl_dot, "field 'fl_dot'");
    view = finder.findRequiredView(source, R.id.iv_bgfuzzy, "field 'iv_bgfuzzy'");
    target.iv_bgfuzzy = finder.castView(view, R.id.iv_bgfuzzy, "field 'iv_bgfuzzy'");
    // This one lookup serves both the tv_buy field and the click handler, so the description names
    // both; castView is given the field description only.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.view_pager = null;
    target.fl_dot = null;
    target.iv_bgfuzzy = null;
    target.tv_buy = null;
  }
}
