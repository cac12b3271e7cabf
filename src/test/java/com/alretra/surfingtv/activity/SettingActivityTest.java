/*
 * Tests the settings screen opened from the main screen, for a user who has signed up and loaded a
 * profile. Each of the sound and vibration switches changes the device ringer mode on one click
 * and sets it back to normal on the next. Logout clears the user and ends the server session, then
 * starts the main screen, which with no user opens the login screen.
 */
package com.alretra.surfingtv.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.http.api.AccountApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private SettingActivity setting;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "pw1");
		StubServer.call(AccountApi::profile);
		setting = Accounts.open(Robolectric.setupActivity(MainActivity.class), R.id.miv_setting, SettingActivity.class);
	}

	/**
	 * Clicks a switch, advances the main looper by one second so any delayed work runs, and
	 * returns the ringer mode read from AudioManager.
	 */
	private int toggle(int switchId) {
		setting.findViewById(switchId).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return ((AudioManager) setting.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
	}

	@Test
	public void switchesSetRingerMode() {
		// The four calls depend on their order: each second click of a switch starts from the mode
		// the first click set, so sound gives silent then normal and vibration gives vibrate then
		// normal.
		assertEquals(AudioManager.RINGER_MODE_SILENT, toggle(R.id.sbtn_sound));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, toggle(R.id.sbtn_sound));
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, toggle(R.id.sbtn_vibration));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, toggle(R.id.sbtn_vibration));
	}

	@Test
	public void logoutForgetsUserAndSession() throws Exception {
		Accounts.expectToast(setting.mBtnLogout, "退出成功");
		// After logout a current user object is still returned, but its nickname is null.
		assertNull(TVApplication.getCurrentUser().getNickname());
		// The server answers a profile request with code 4001 once the session is gone.
		assertEquals("4001", StubServer.call(AccountApi::profile).getCode());
		Intent main = shadowOf(setting).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// The intent logout started is passed to a new main screen, which with no one logged in
		// starts the login screen.
		MainActivity again = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
