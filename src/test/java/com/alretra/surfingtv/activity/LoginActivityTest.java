/*
 * Robolectric tests of the login screen against the stub server. They cover the order of the phone
 * and password checks, a correct login shown on the main screen's me tab, and each third-party
 * login button. setUp clears the user, so each test starts signed out.
 */
package com.alretra.surfingtv.activity;

import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		TVApplication.setUser(null);
	}

	@Test
	public void refusesInOrderThenWrongPassword() throws Exception {
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "secret1");
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		// Counts the login requests the server has already logged, because that log is shared by
		// the whole run; the check after the loop then sees only this test's requests.
		int sent = Accounts.logged("POST /app/login").size();
		// Empty phone, then empty password, then the number's form; only the wrong password is sent.
		String[][] cases = {{"", "", "手机号码不能为空"}, {"123", "", "密码不能为空"}, {"123", "x", "请输入有效的手机号码"},
				{phone, "wrong", "登录失败，手机号或者密码错误"}};
		for (String[] c : cases) {
			login.mEdtUserid.setText(c[0]);
			login.mEdtUserpasswd.setText(c[1]);
			Accounts.expectToast(login.mBtnLogin, c[2]);
		}
		assertEquals(sent + 1, Accounts.logged("POST /app/login").size());
	}

	@Test
	public void rightPasswordShowsUserOnMeTab() throws Exception {
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "secret1");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// A signed-out MainActivity starts the login screen, and that intent is used to build it,
		// as the app would.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		login.mEdtUserid.setText(phone);
		login.mEdtUserpasswd.setText("secret1");
		login.mBtnLogin.performClick();
		StubServer.await(login::isFinishing);
		// The main screen shows the phone only after it goes through pause and resume.
		controller.pause().resume();
		assertEquals(phone, ((TextView) main.findViewById(R.id.tv_userphone)).getText().toString());
	}

	@Test
	public void thirdPartyLoginFetchesProfile() throws Exception {
		int[] buttons = {R.id.btn_wechat_login, R.id.btn_weibo_login, R.id.btn_qq_login};
		String[] names = {"微信用户", "微博用户", "QQ用户"};
		// Each round clears the user and opens a fresh login screen, so each button's nickname
		// check sees only its own profile.
		for (int i = 0; i < buttons.length; i++) {
			TVApplication.setUser(null);
			LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
			login.findViewById(buttons[i]).performClick();
			StubServer.await(login::isFinishing);
			assertTrue(TVApplication.getCurrentUser().getNickname().startsWith(names[i]));
		}
	}
}
