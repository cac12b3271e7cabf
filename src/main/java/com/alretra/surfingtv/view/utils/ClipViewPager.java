package com.alretra.surfingtv.view.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager narrower than its parent (which does not clip it) whose neighbour pages show at its
 * sides. Touches on those sides reach it through the parent, so they swipe and tap the pages there.
 */
public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((View) getParent()).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 换算成 ViewPager 自己的坐标再交给它
                event.offsetLocation(-getLeft(), -getTop());
                boolean handled = dispatchTouchEvent(event);
                event.offsetLocation(getLeft(), getTop());
                return handled;
            }
        });
    }
}
