/*
 * Binds the tab strip and pager of the collection screen to MyCollectionActivity's fields by id.
 * No click listeners are set, and unbind clears both fields.
 */
package com.alretra.surfingtv.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class MyCollectionActivity$$ViewBinder<T extends com.alretra.surfingtv.activity.MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is not final here because no listener captures it.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_collection, "field 'mTabCollection'");
    target.mTabCollection = finder.castView(view, R.id.tab_collection, "field 'mTabCollection'");
    view = finder.findRequiredView(source, R.id.vp_collection, "field 'mVpCollection'");
    target.mVpCollection = finder.castView(view, R.id.vp_collection, "field 'mVpCollection'");
  }

  @Override public void unbind(T target) {
    target.mTabCollection = null;
    target.mVpCollection = null;
  }
}
