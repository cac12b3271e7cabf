/*
 * Shows the about screen: the action bar gets a title and an up arrow, and the background view
 * displays a blurred copy of the app logo.
 */
package com.alretra.surfingtv.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.utils.BlurBuilder;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.iv_bg_blurry)
    ImageView mIvBgBlurry;

    @Override
    public void layout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("关于我们");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        // The logo is decoded from resources and blurred with this activity as context;
        // CENTER_CROP then fills the view, cropping any overflow instead of leaving borders.
        Bitmap blurredBitmap = BlurBuilder.blur(this, bmp);
        mIvBgBlurry.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvBgBlurry.setImageBitmap(blurredBitmap);
    }
}
