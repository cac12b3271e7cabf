package com.alretra.surfingtv.view.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView on a filled circle: setBackgroundColor colours the circle, not the whole rectangle.
 */
public class CircleTextView extends TextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint starts transparent, so no circle shows until setBackgroundColor is called; the
        // centred gravity set here replaces any gravity set in XML.
        mPaint.setColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background stays unchanged; invalidate makes
        // onDraw paint the circle in the new colour.
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 先画圆, 再画文字
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
        // On a 100 x 60 view, the circle drawn above is centred at (50, 30) with radius 30, which
        // is half the smaller side.
        super.onDraw(canvas);
    }
}
