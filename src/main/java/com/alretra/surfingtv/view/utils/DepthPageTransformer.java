package com.alretra.surfingtv.view.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page leaving to the left slides away; a page leaving to the right stays put, fades and shrinks,
 * so the next one seems to come up from beneath it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) { // 看不见的页
            page.setAlpha(0f);
        } else if (position <= 0) { // 向左滑出的页: 默认的平移
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else { // 右边的页: 抵消平移, 淡出并缩小
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
