/*
 * Connects MeView's header image, avatar, name and phone text views, and its five MeItemView
 * entries, to the views with matching ids in its layout. Each of the six clickable views gets a
 * click listener that forwards to target.onClick, which then routes on the view id. unbind nulls
 * all nine fields but leaves the listeners on the views.
 */
package com.alretra.surfingtv.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

public class MeView$$ViewBinder<T extends MeView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_bg_me, "field 'mIvBgMe' and method 'onClick'");
    target.mIvBgMe = finder.castView(view, R.id.iv_bg_me, "field 'mIvBgMe'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar and the two text views get no click listener; only the ids listed in MeView's
    // @OnClick do.
    view = finder.findRequiredView(source, R.id.civ_head, "field 'mCivHead'");
    target.mCivHead = finder.castView(view, R.id.civ_head, "field 'mCivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.tv_userphone, "field 'mTvUserphone'");
    target.mTvUserphone = finder.castView(view, R.id.tv_userphone, "field 'mTvUserphone'");
    // The item views are MeItemView instances, and castView checks each one against the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.miv_notification, "field 'mMivNotification' and method 'onClick'");
    target.mMivNotification = finder.castView(view, R.id.miv_notification, "field 'mMivNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_collection, "field 'mMivCollection' and method 'onClick'");
    target.mMivCollection = finder.castView(view, R.id.miv_collection, "field 'mMivCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_setting, "field 'mMivSetting' and method 'onClick'");
    target.mMivSetting = finder.castView(view, R.id.miv_setting, "field 'mMivSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_advice, "field 'mMivAdvice' and method 'onClick'");
    target.mMivAdvice = finder.castView(view, R.id.miv_advice, "field 'mMivAdvice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_about, "field 'mMivAbout' and method 'onClick'");
    target.mMivAbout = finder.castView(view, R.id.miv_about, "field 'mMivAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same nine fields that bind set, so the target holds no views after unbind.
    target.mIvBgMe = null;
    target.mCivHead = null;
    target.mTvNickname = null;
    target.mTvUserphone = null;
    target.mMivNotification = null;
    target.mMivCollection = null;
    target.mMivSetting = null;
    target.mMivAdvice = null;
    target.mMivAbout = null;
  }
}
