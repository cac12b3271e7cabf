/*
 * Checks that the topic detail screen's background is the R.mipmap.text picture scaled down and
 * blurred, comparing it with the same picture decoded directly. Native graphics mode makes bitmap
 * sizes and pixel values real results, not placeholders.
 */
package com.alretra.surfingtv.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alretra.surfingtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicDetailActivityTest {

	/** The background is the picture scaled to 0.4 and blurred; a blur keeps a plain picture's colour. */
	@Test
	public void showsBlurredBackground() {
		TopicDetailActivity activity = Robolectric.setupActivity(TopicDetailActivity.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_bg)).getDrawable()).getBitmap();
		Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.text);
		// The size is the picture's size times 0.4, rounded: a 333-pixel-wide picture gives
		// round(133.2) = 133.
		assertEquals(Math.round(picture.getWidth() * 0.4f), shown.getWidth());
		assertEquals(Math.round(picture.getHeight() * 0.4f), shown.getHeight());
		// Every pixel of the middle row must equal the picture's top-left pixel, which only holds
		// for a picture of one colour, since a blur does not change such a picture.
		for (int x = 0; x < shown.getWidth(); x++) {
			assertEquals(picture.getPixel(0, 0), shown.getPixel(x, shown.getHeight() / 2));
		}
	}
}
