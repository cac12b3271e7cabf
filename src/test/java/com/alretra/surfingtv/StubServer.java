package com.alretra.surfingtv;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.ClickUtil;
import com.alretra.surfingtv.utils.ToastHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts stubs/server once for the whole test run on a free port and points HTTPHelper.BASE_URL
 * at it; waits for loopj's callbacks on the paused main looper.
 */
public class StubServer {

	private static final String KEY = "surfingtv.baseUrl";

	public static synchronized void start() throws Exception {
		// ButterKnife re-enables clicks by a runnable posted to the main looper, which Robolectric
		// drops between tests: a click that ends one test would silence the next test's clicks.
		Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		enabled.set(null, true);
		if (System.getProperty(KEY) != null) {
			return;
		}
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		final Process process = new ProcessBuilder("node", "stubs/server/server.js", String.valueOf(port))
				.directory(new File(System.getProperty("user.dir")))
				.redirectErrorStream(true)
				.redirectOutput(new File("target/stub-server.log"))
				.start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			try (Socket ignored = new Socket("127.0.0.1", port)) {
				break;
			} catch (Exception e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(50);
			}
		}
		System.setProperty(KEY, "http://127.0.0.1:" + port);
	}

	/** Lifts ToastHelper's two-second throttle, which would otherwise drop one test's toast after another's. */
	public static void allowToast() throws Exception {
		Field field = ToastHelper.class.getDeclaredField("clickUtil");
		field.setAccessible(true);
		field.set(null, new ClickUtil(2000));
	}

	/** Runs one Api call and returns what reaches onFinish. */
	@SuppressWarnings("unchecked")
	public static <T extends BaseResponse> T call(Consumer<HTTPHandler> api) throws Exception {
		final BaseResponse[] out = new BaseResponse[1];
		api.accept(new HTTPHandler() {
			@Override
			public void onFinish(BaseResponse response) {
				out[0] = response;
			}
		});
		await(() -> out[0] != null);
		return (T) out[0];
	}

	/** Shows the list's footer and ends a short slow drag there, so the list reports the idle scroll state. */
	public static void scrollToFooter(ListView list) {
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < actions.length; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, actions[i], 10, 100 + Math.min(i, 2) * 12, 0));
		}
	}

	/** Runs the action against a back end that answers HTTP 404, and waits until that failure arrives. */
	public static void failing(Runnable action) throws Exception {
		String base = HTTPHelper.BASE_URL;
		HTTPHelper.BASE_URL = base + "/down";
		try {
			action.run();
		} finally {
			HTTPHelper.BASE_URL = base;
		}
		await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(base + "/down/") && log.msg.contains(" failed: ")));
	}

	/** Runs the main looper until the condition holds, failing after ten seconds. */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
