package com.alretra.surfingtv.view.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The current page at full size, its neighbours shrunk to MIN_SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position: 0 当前页, -1 左边一页, 1 右边一页
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
