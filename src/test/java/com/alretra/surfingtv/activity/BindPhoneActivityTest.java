/*
 * Robolectric tests, against the stub server, of two screens that set a password from a phone
 * number and an SMS code. One resets a forgotten password from the login screen. The other binds a
 * phone to a user signed in through the WeChat button. Both fill the same fields through a shared
 * helper, then check the outcome by logging in again.
 */
package com.alretra.surfingtv.activity;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.data.FavoriteListData;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.api.FavoritesApi;
import com.alretra.surfingtv.http.request.FavoriteListRequest;
import com.alretra.surfingtv.http.request.FavoriteRequest;
import com.alretra.surfingtv.http.response.FavoriteListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

	@Before
	public void setUp() throws Exception {
		StubServer.start();
	}

	/**
	 * Requests a code, reads the nth code the server printed for this phone, and submits. nth
	 * counts every code sent to the phone so far, so after signUp's code a reset must take the
	 * 2nd. The screen has to be finishing once the toast appears.
	 */
	private static void reset(BindPhoneActivity screen, String phone, int nth, String password, String toast) throws Exception {
		screen.mEdtRegisterPhone.setText(phone);
		screen.mTvGetVerification.performClick();
		screen.mEdtVerification.setText(Accounts.code(phone, nth));
		screen.mEdtUserpasswd.setText(password);
		Accounts.expectToast(screen.mBtnRegister, toast);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void forgottenPasswordIsReset() throws Exception {
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "old1");
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		ForgetPasswordActivity forget = Accounts.open(login, R.id.tv_forget_passwd, ForgetPasswordActivity.class);
		assertEquals("忘记密码", forget.getSupportActionBar().getTitle());
		reset(forget, phone, 2, "new1", "密码重置成功");
		assertFalse(Accounts.logsIn(phone, "old1"));
		assertTrue(Accounts.logsIn(phone, "new1"));
	}

	@Test
	public void bindsPhoneToThirdPartyUser() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.mBtnWechatLogin.performClick();
		StubServer.await(login::isFinishing);
		// Adds a favourite while signed in as the third-party user, so the favourites read back
		// after the phone login show the same account.
		StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(1, 2)));
		SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
		BindPhoneActivity bind = Accounts.open(setting, R.id.rl_bind_phone, BindPhoneActivity.class);
		assertEquals("绑定手机号", bind.getSupportActionBar().getTitle());
		String phone = Accounts.newPhone();
		reset(bind, phone, 1, "pw1", "绑定手机号成功");
		// Clearing the user makes the phone login below establish the session on its own, instead
		// of reusing the third-party one.
		TVApplication.setUser(null);
		assertTrue(Accounts.logsIn(phone, "pw1"));
		StubServer.call(AccountApi::profile);
		assertEquals(phone, TVApplication.getCurrentUser().getCellphone());
		assertTrue(TVApplication.getCurrentUser().getNickname().startsWith("微信用户"));
		FavoriteListData favorites = ((FavoriteListResponse) StubServer.call(h -> FavoritesApi.getFavorite(h, new FavoriteListRequest(0, 10, 1)))).getData();
		assertEquals(2, favorites.getItems().get(0).getProgram().getProgramId());
	}
}
