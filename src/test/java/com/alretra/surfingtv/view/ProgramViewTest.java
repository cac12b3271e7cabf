package com.alretra.surfingtv.view;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.activity.MainActivity;
import com.alretra.surfingtv.activity.ProgramInforActivity;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.view.utils.ClipViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramViewTest {

	@Test
	public void carouselFollowsSwipesAndOpensTappedPages() throws Exception {
		StubServer.start();
		User user = new User();
		user.setNickname("tester");
		TVApplication.setUser(user);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ClipViewPager pager = activity.findViewById(R.id.viewpager);
		TextView title = activity.findViewById(R.id.tv_toolbar_title);
		StubServer.await(() -> pager.getChildCount() == 4);
		settle(pager);
		// Four programs: the middle one (index 2) is current and names the screen.
		assertEquals(2, pager.getCurrentItem());
		assertEquals("家居改造王", title.getText().toString());

		// Swipes and taps land on the pager's parent, which is wider than the pager.
		View parent = (View) pager.getParent();
		int y = pager.getTop() + pager.getHeight() / 2;
		for (int i = 0; i <= 5; i++) {
			touch(parent, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 250 - 40 * i, y, 20 * i);
		}
		settle(pager);
		assertEquals(3, pager.getCurrentItem());
		assertEquals("健康一点通", title.getText().toString());

		// A tap on the current page opens it; one on the neighbour shown at the left opens that one.
		assertEquals(4, tap(activity, parent, parent.getWidth() / 2, y));
		assertEquals(3, tap(activity, parent, 10, y));
	}

	/** Runs the pager's scroll to its end, as the frames drawn meanwhile would. */
	private static void settle(View pager) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		pager.computeScroll();
		pager.computeScroll();
	}

	private static int tap(MainActivity activity, View view, int x, int y) throws Exception {
		touch(view, MotionEvent.ACTION_DOWN, x, y, 0);
		touch(view, MotionEvent.ACTION_UP, x, y, 50);
		StubServer.await(() -> true);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ProgramInforActivity.class.getName(), next.getComponent().getClassName());
		return next.getIntExtra("programId", 0);
	}

	private static void touch(View view, int action, int x, int y, long time) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}
}
