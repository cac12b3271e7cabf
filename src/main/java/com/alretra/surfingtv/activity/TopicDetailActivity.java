/*
 * Shows a topic detail screen with a blurred background. layout sets the content view. initView
 * clears the action bar title, enables up navigation, decodes the R.mipmap.text resource, runs it
 * through BlurBuilder.blur and puts the result in iv_bg.
 */
package com.alretra.surfingtv.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.utils.BlurBuilder;

public class TopicDetailActivity extends BaseActivity {
    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    @Bind(R.id.iv_play)
    ImageView iv_play;

    @Override
    public void layout() {
        setContentView(R.layout.activity_topicdetail);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Decoding and blurring happen synchronously inside initView, before the bitmap is shown.
        Bitmap blurredBitmap = BlurBuilder.blur(context, BitmapFactory.decodeResource(getResources(), R.mipmap.text));
        iv_bg.setImageBitmap(blurredBitmap);
    }
}
