package com.alretra.surfingtv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.surfingtv.R;

/**
 * The type Me item view.
 */
public class MeItemView extends RelativeLayout {

    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private TextView mTvItemMe;
    private String mTitle;
    private ImageView mImageView;
    private int mBackground;

    /**
     * Instantiates a new Me item view.
     *
     * @param context the context
     */
    public MeItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * Instantiates a new Me item view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both values come from the app's own attribute namespace. A missing img gives 0, and a
        // missing text leaves the title null.
        this.mTitle = attrs.getAttributeValue(NAMESPACE, "text");
        this.mBackground = attrs.getAttributeResourceValue(NAMESPACE, "img", 0);
        initView();
    }

    /**
     * Instantiates a new Me item view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public MeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Shared by all constructors. Only the two-argument one sets mTitle and mBackground first, so
     * the others show no title and resource 0.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.item_me, this);
        mTvItemMe = findViewById(R.id.tv_item_me);
        mImageView = findViewById(R.id.iv_item_me);
        mTvItemMe.setText(mTitle);
        mImageView.setImageResource(mBackground);
    }
}
