/*
 * Rate-limits actions: canClick is true only if more than delay milliseconds passed since the
 * previous call, allowed or not; with delay 2000, calls at 0, 1500 and 3000 ms give true, false,
 * false.
 */
package com.alretra.surfingtv.utils;

public class ClickUtil {
    private long lastTime = 0;
    private long delay;

    public ClickUtil(long delay) {
        this.delay = delay;
    }

    public boolean canClick() {
        if (System.currentTimeMillis() - lastTime > delay) {
            this.lastTime = System.currentTimeMillis();
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }
}
