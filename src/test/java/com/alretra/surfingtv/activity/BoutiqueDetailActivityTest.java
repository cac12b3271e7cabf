/*
 * Checks, without starting the stub server, that the boutique detail screen's pager advances on
 * its own timer with the dot row following it, and that the buy button toasts a refusal.
 */
package com.alretra.surfingtv.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoutiqueDetailActivityTest {

	/** Four pictures, one more every 3 s and back to the first, the focused dot following; buying is refused. */
	@Test
	public void pagerScrollsItselfAndBuyingFails() throws Exception {
		BoutiqueDetailActivity activity = Robolectric.setupActivity(BoutiqueDetailActivity.class);
		ViewPager pager = activity.findViewById(R.id.view_pager);
		LinearLayout dots = activity.findViewById(R.id.fl_dot);
		assertEquals(0, focusedDot(dots));
		// At 2.9 s the first switch has not happened yet. The next 100 ms reaches 3 s for page 1,
		// and each later page takes a full 3000 ms, the last wrapping from 3 back to 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(0, pager.getCurrentItem());
		for (int page : new int[]{1, 2, 3, 0}) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(page == 1 ? 100 : 3000));
			assertEquals(page, pager.getCurrentItem());
			assertEquals(page, focusedDot(dots));
		}

		StubServer.allowToast();
		activity.findViewById(R.id.tv_buy).performClick();
		assertEquals("失败 1未支付", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Returns the index of the one dot whose background colour is 0xFFFC6450, or -1 if none is. It
	 * asserts that there are four dots and that no second dot has that colour.
	 */
	private static int focusedDot(LinearLayout dots) {
		assertEquals(4, dots.getChildCount());
		int focused = -1;
		for (int i = 0; i < 4; i++) {
			if (((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor() == 0xFFFC6450) {
				assertEquals(-1, focused);
				focused = i;
			}
		}
		return focused;
	}
}
