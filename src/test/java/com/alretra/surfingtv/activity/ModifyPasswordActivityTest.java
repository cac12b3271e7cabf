/*
 * Checks the change-password screen opened from settings. Empty fields are refused in order, then
 * a mismatch, then a valid change finishes the screen and swaps which password logs in.
 */
package com.alretra.surfingtv.activity;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

	@Test
	public void refusesInOrderThenChanges() throws Exception {
		// Starts the server inside the test, since this class has no setUp.
		StubServer.start();
		String phone = Accounts.newPhone();
		Accounts.signUp(phone, "old1");
		SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
		ModifyPasswordActivity modify = Accounts.open(setting, R.id.rl_modify_passwd, ModifyPasswordActivity.class);
		// Each case fills only enough to pass the earlier checks, so each toast shows which check
		// comes next.
		String[][] cases = {{"", "", "", "原密码不能为空"}, {"old1", "", "", "新密码不能为空"}, {"old1", "new1", "", "确认密码不能为空"},
				{"old1", "new1", "new2", "两次密码不一致，请重新输入"}, {"old1", "new1", "new1", "修改成功"}};
		for (String[] c : cases) {
			modify.mEdtOldPassword.setText(c[0]);
			modify.mEdtNewPassword.setText(c[1]);
			modify.mEdtConfirmPassword.setText(c[2]);
			Accounts.expectToast(modify.mBtnModifyPassword, c[3]);
		}
		assertTrue(modify.isFinishing());
		assertFalse(Accounts.logsIn(phone, "old1"));
		assertTrue(Accounts.logsIn(phone, "new1"));
	}
}
