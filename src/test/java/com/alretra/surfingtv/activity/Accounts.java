package com.alretra.surfingtv.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.request.LoginRequest;
import com.alretra.surfingtv.http.request.RegisterRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Accounts on the stub server, the SMS codes it prints, and screens opened the way the app opens them. */
class Accounts {

	static String newPhone() {
		return "139" + (10000000 + new Random().nextInt(90000000));
	}

	/** Lines of the server's console that start with the prefix. */
	static List<String> logged(String prefix) throws Exception {
		List<String> lines = Files.readAllLines(Paths.get("target/stub-server.log"), StandardCharsets.UTF_8);
		lines.removeIf(l -> !l.startsWith(prefix));
		return lines;
	}

	/** The nth SMS code the server printed for the phone (1 = first). */
	static String code(String phone, int nth) throws Exception {
		String prefix = "[SMS] code for " + phone + ": ";
		StubServer.await(() -> logged(prefix).size() >= nth);
		return logged(prefix).get(nth - 1).substring(prefix.length());
	}

	/** Clicks the view and waits for the toast. */
	static void expectToast(View view, String toast) throws Exception {
		ShadowToast.reset();
		StubServer.allowToast();
		view.performClick();
		StubServer.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	static void signUp(String phone, String password) throws Exception {
		StubServer.call(h -> AccountApi.phoneCode(h, phone));
		String code = code(phone, 1);
		assertEquals("200", StubServer.call(h -> AccountApi.register(h, new RegisterRequest(phone, password, code))).getCode());
	}

	static boolean logsIn(String phone, String password) throws Exception {
		return StubServer.call(h -> AccountApi.login(h, new LoginRequest(phone, password))).isOk();
	}

	/** Clicks a view of the first activity and starts the activity it opens. */
	static <T extends Activity> T open(Activity from, int viewId, Class<T> type) throws Exception {
		from.findViewById(viewId).performClick();
		StubServer.await(() -> true);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}
}
