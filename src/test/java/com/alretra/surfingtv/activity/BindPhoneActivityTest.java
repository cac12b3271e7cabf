package com.alretra.surfingtv.activity;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.http.api.AccountApi;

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

	private static void reset(BindPhoneActivity screen, String phone, int nth, String password) throws Exception {
		screen.mEdtRegisterPhone.setText(phone);
		screen.mTvGetVerification.performClick();
		screen.mEdtVerification.setText(Accounts.code(phone, nth));
		screen.mEdtUserpasswd.setText(password);
		Accounts.expectToast(screen.mBtnRegister, "绑定手机号成功");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void forgottenPasswordIsReset() throws Exception {
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "old1");
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		ForgetPasswordActivity forget = Accounts.open(login, R.id.tv_forget_passwd, ForgetPasswordActivity.class);
		assertEquals("忘记密码", forget.getSupportActionBar().getTitle());
		reset(forget, phone, 2, "new1");
		assertFalse(Accounts.logsIn(phone, "old1"));
		assertTrue(Accounts.logsIn(phone, "new1"));
	}

	@Test
	public void bindsPhoneToThirdPartyUser() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.mBtnWechatLogin.performClick();
		StubServer.await(login::isFinishing);
		SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
		BindPhoneActivity bind = Accounts.open(setting, R.id.rl_bind_phone, BindPhoneActivity.class);
		assertEquals("绑定手机号", bind.getSupportActionBar().getTitle());
		String phone = Accounts.newPhone();
		reset(bind, phone, 1, "pw1");
		TVApplication.setUser(null);
		assertTrue(Accounts.logsIn(phone, "pw1"));
		StubServer.call(AccountApi::profile);
		assertEquals(phone, TVApplication.getUser_2().getCellphone());
		assertTrue(TVApplication.getUser_2().getNickname().startsWith("微信用户"));
	}
}
