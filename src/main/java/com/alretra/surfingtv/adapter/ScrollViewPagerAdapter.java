/*
 * Pages through a fixed list of ready-made views, one per page. A page's view is added to the
 * pager when it is shown and removed when it leaves.
 */
package com.alretra.surfingtv.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 图片轮播: one ready-made view per page
 */
public class ScrollViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public ScrollViewPagerAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added as it is; destroyItem removes it first, so a later visit to this page
        // can add it again.
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
