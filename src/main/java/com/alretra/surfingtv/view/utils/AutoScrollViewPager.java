package com.alretra.surfingtv.view.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that moves to the next page every interval ms once started, going back to the first
 * page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 3000;
    /**
     * The Handler is bound to the Looper of the thread that creates the view, so pages change on
     * that thread.
     */
    private final Handler handler = new Handler();
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // With 5 pages, index 4 moves to (4 + 1) % 5 = 0, the first page.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            // The task reposts itself after each run, so the loop keeps going with 0 or 1 pages
            // and only skips the page change.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        // The new interval applies from the next post; a run already scheduled keeps its old
        // delay.
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Removing the pending task first stops repeated calls from starting two loops.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        // 页面关闭后不再轮播
        handler.removeCallbacks(scrollTask);
        // Attaching the view again does not restart scrolling; startAutoScroll must be called
        // again.
        super.onDetachedFromWindow();
    }
}
