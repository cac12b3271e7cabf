/*
 * Drives the profile edit screen against the stub server, from a freshly signed-up account to a
 * saved change. The test loads the profile, sets gender and age on the current user, opens the
 * screen from the main screen and checks that its fields show those values. It then hands the
 * screen a camera result and waits for the uploaded photo's address, edits the fields and saves
 * through the menu. Last, it checks that the saved user, the main screen's nickname and a fresh
 * profile fetch from the server all agree.
 */
package com.alretra.surfingtv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.api.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

	@Test
	public void showsEditsAndUploadsPhoto() throws Exception {
		StubServer.start();
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "pw1");
		StubServer.call(AccountApi::profile);
		User user = TVApplication.getCurrentUser();
		// Gender 1 is what the male button being checked stands for below; checking the female
		// button later saves as 2.
		user.setGender(1);
		user.setAge(30);
		// The edited user is stored back before the screen opens, since the assertions below
		// expect these values in its fields.
		TVApplication.setUser(user);

		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		MyInfoActivity info = Accounts.open(main, R.id.iv_bg_me, MyInfoActivity.class);
		assertEquals(user.getNickname(), info.mEdtNickname.getText().toString());
		assertTrue(info.mRbtnGenderMale.isChecked());
		assertEquals("30", info.mEdtAge.getText().toString());

		// The camera answers with a small bitmap in "data".
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// The result is delivered by calling onActivityResult directly with the capture request
		// code, as a camera app would answer.
		info.onActivityResult(MyInfoActivity.REQUEST_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// mPhotoUrl is private, so it is read through reflection once the upload has answered.
		Field url = MyInfoActivity.class.getDeclaredField("mPhotoUrl");
		url.setAccessible(true);
		// The upload runs asynchronously, so the test waits until the address points under the
		// server's /image/ path.
		StubServer.await(() -> ((String) url.get(info)).startsWith(HTTPHelper.BASE_URL + "/image/"));

		info.mEdtNickname.setText("Ann");
		info.mRbtnGenderFemale.setChecked(true);
		info.mEdtAge.setText("31");
		// Saving goes through the toolbar's action_edit item, and the screen finishing is the sign
		// that the save has answered.
		shadowOf(info).clickMenuItem(R.id.action_edit);
		StubServer.await(info::isFinishing);
		User saved = TVApplication.getCurrentUser();
		assertEquals("Ann", saved.getNickname());
		assertEquals(2, saved.getGender());
		assertEquals(31, saved.getAge());
		assertTrue(saved.getPhoto().startsWith(HTTPHelper.BASE_URL + "/image/"));
		// Pausing and resuming the main screen makes it show the current user again, so the new
		// nickname appears in tv_nickname.
		controller.pause().resume();
		assertEquals("Ann", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());

		// Fetching the profile again replaces the current user with the server's copy, which shows
		// the edits were stored on the server and not only kept locally.
		StubServer.call(AccountApi::profile);
		User server = TVApplication.getCurrentUser();
		assertEquals("Ann", server.getNickname());
		assertEquals(2, server.getGender());
		assertEquals(31, server.getAge());
		assertEquals(saved.getPhoto(), server.getPhoto());
	}
}
