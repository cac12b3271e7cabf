package com.alretra.surfingtv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * 首页各个标签页的基类: layout() 加载布局, 绑定控件后 initView() 初始化.
 */
public abstract class BaseView extends FrameLayout {

    protected Context context;
    private boolean initialized;

    public BaseView(Context context) {
        this(context, null);
    }

    /**
     * From a layout: the attributes (id, background, padding...) go on to the FrameLayout.
     */
    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layout(context);
        ButterKnife.bind(this);
    }

    /**
     * A subclass's field initialisers (such as FindView's list and limit) run only after this
     * constructor returns, so initView runs once the view is first attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            initView();
        }
    }

    /**
     * 加载布局到这个 view 里
     */
    protected abstract void layout(Context context);

    /**
     * 初始化控件和数据
     */
    public abstract void initView();
}
