/*
 * Tests the sign-up screen opened from the login screen's register link. The code button refuses a
 * phone that is too short and stays enabled. For a valid phone it asks for a code and counts down
 * 30 seconds before it is enabled again. A wrong code is refused and the right one registers an
 * account that can log in. Empty fields are refused one at a time, in order, and the eye icon
 * switches the password between shown and hidden.
 */
package com.alretra.surfingtv.activity;

import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	private RegisterActivity register;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		register = Accounts.open(Robolectric.setupActivity(LoginActivity.class), R.id.tv_register, RegisterActivity.class);
	}

	@Test
	public void codeThenRegister() throws Exception {
		// The button's first label is kept so it can be compared once the countdown has run out.
		String label = register.mTvGetVerification.getText().toString();
		// This number has ten digits, one fewer than a number like 13800138000, so it is refused
		// before any request is sent.
		register.mEdtRegisterPhone.setText("1380013800");
		Accounts.expectToast(register.mTvGetVerification, "请输入有效的手机号码");
		assertTrue(register.mTvGetVerification.isEnabled());

		String phone = Accounts.newPhone();
		register.mEdtRegisterPhone.setText(phone);
		register.mTvGetVerification.performClick();
		String code = Accounts.code(phone, 1);
		assertFalse(register.mTvGetVerification.isEnabled());
		assertEquals("30秒后重新获取", register.mTvGetVerification.getText().toString());
		// The server log holds no code request for the refused number, which shows the check
		// happens on the device.
		assertTrue(Accounts.logged("GET /app/phoneCode?phone=1380013800 ").isEmpty());

		register.mEdtUserpasswd.setText("secret1");
		// An all-zero code is used as the wrong one before the real code is entered.
		register.mEdtVerification.setText("000000");
		Accounts.expectToast(register.mBtnRegister, "手机验证码错误");
		register.mEdtVerification.setText(code);
		Accounts.expectToast(register.mBtnRegister, "注册成功");
		assertTrue(register.isFinishing());
		assertTrue(Accounts.logsIn(phone, "secret1"));

		// Advancing the main looper by 30 seconds runs the countdown to its end, after which the
		// button is enabled again with its first label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(register.mTvGetVerification.isEnabled());
		assertEquals(label, register.mTvGetVerification.getText().toString());
	}

	@Test
	public void refusesEmptyFieldsInOrder() throws Exception {
		// Each row gives phone, code, password and the expected toast. Only one field is empty in
		// each row and the fields before it are filled, so each toast shows the checks run in the
		// order phone, code, password.
		String[][] cases = {{"", "1", "x", "手机号码不能为空"}, {"13800138000", "", "x", "验证码不能为空"},
				{"13800138000", "1", "", "密码不能为空"}};
		for (String[] c : cases) {
			register.mEdtRegisterPhone.setText(c[0]);
			register.mEdtVerification.setText(c[1]);
			register.mEdtUserpasswd.setText(c[2]);
			Accounts.expectToast(register.mBtnRegister, c[3]);
		}
	}

	@Test
	public void eyeTogglesPassword() throws Exception {
		register.mIvShowPasswd.performClick();
		StubServer.await(() -> true);
		assertTrue(register.mEdtUserpasswd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		register.mIvShowPasswd.performClick();
		StubServer.await(() -> true);
		assertTrue(register.mEdtUserpasswd.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
