/*
 * Tests which screen the main activity shows, depending on whether TVApplication holds a user.
 * With a user it shows the first content child, hides the fourth and starts nothing. With none it
 * starts the login screen.
 */
package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() throws Exception {
		StubServer.start();
	}

	@Test
	public void signedInShowsProgramTab() throws Exception {
		User user = new User();
		user.setNickname("tester");
		TVApplication.setUser(user);
		final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Children of mFlContent are indexed by tab, as MainTabsTest's tab() also assumes; only
		// the first starts visible.
		final View programs = activity.mFlContent.getChildAt(0);
		assertEquals(View.VISIBLE, programs.getVisibility());
		assertEquals(View.GONE, activity.mFlContent.getChildAt(3).getVisibility());
		// The title leaves its placeholder once the server's programs arrive.
		StubServer.await(() -> !"节目".equals(((TextView) programs.findViewById(R.id.tv_toolbar_title)).getText().toString()));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void signedOutOpensLogin() {
		TVApplication.setUser(null);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// getNextStartedActivity returns the intent MainActivity started during setup, without
		// running that activity.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
