package com.alretra.surfingtv.view.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A ViewPager narrower than its parent whose neighbour pages show at its sides. Touches on those
 * sides reach it through the parent: a swipe there pages as usual and a tap selects that page.
 */
public class ClipViewPager extends ViewPager {

    private float mDownX;
    private final int mTouchSlop;

    public ClipViewPager(Context context) {
        this(context, null);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ViewGroup parent = (ViewGroup) getParent();
        // 父布局不裁剪, 两侧的页面才画得出来
        parent.setClipChildren(false);
        parent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 换算成 ViewPager 自己的坐标再交给它
                float dx = parent.getScrollX() - getLeft();
                float dy = parent.getScrollY() - getTop();
                event.offsetLocation(dx, dy);
                boolean handled = dispatchTouchEvent(event);
                event.offsetLocation(-dx, -dy);
                return handled;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A gesture that starts beside the pager is its own, not the side page's child view's.
        if (ev.getX() < 0 || ev.getX() >= getWidth()) {
            super.onInterceptTouchEvent(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - mDownX) < mTouchSlop
                && getWidth() > 0 && getAdapter() != null) {
            // 点中的是左边(负)或右边(正)第几页
            int page = getCurrentItem() + (int) Math.floor(ev.getX() / getWidth());
            if (page >= 0 && page < getAdapter().getCount()) {
                setCurrentItem(page);
            }
        }
        return handled;
    }
}
