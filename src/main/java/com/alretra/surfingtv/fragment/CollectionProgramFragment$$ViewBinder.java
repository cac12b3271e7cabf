/*
 * Binds the program fragment's views for ButterKnife. bind looks up lv_program and ptr_collection
 * in source, casts them, and stores them in lv_item and pf_all. unbind clears both fields.
 */
package com.alretra.surfingtv.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class CollectionProgramFragment$$ViewBinder<T extends com.alretra.surfingtv.fragment.CollectionProgramFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_program, "field 'lv_item'");
    target.lv_item = finder.castView(view, R.id.lv_program, "field 'lv_item'");
    view = finder.findRequiredView(source, R.id.ptr_collection, "field 'pf_all'");
    target.pf_all = finder.castView(view, R.id.ptr_collection, "field 'pf_all'");
  }

  /**
   * Nulling pf_all lets the fragment drop replies that come after its view is gone.
   */
  @Override public void unbind(T target) {
    target.lv_item = null;
    target.pf_all = null;
  }
}
