/*
 * Drives the main screen's complain, find and me tabs and its recognise button against the stub
 * server, as a signed-in user whose photo comes from that server. tab() selects a tab by index,
 * lets the looper run and returns the matching child of mFlContent. loaded() tells a server image
 * from a placeholder by its shape. Each test then waits for server data and checks what the screen
 * shows or which activity it starts.
 */
package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.adapter.CollectionViewPagerAdapter;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.utils.GsonHelper;
import com.alretra.surfingtv.view.GuessSoundRecommendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Complain, Find and Me tabs and the recognise button, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		// The photo is one of the stub server's images, so the me tab's avatar can be told apart
		// from its placeholder by loaded().
		TVApplication.setUser(GsonHelper.fromJson("{nickname:'小明',cellphone:'13800000001',photo:'"
				+ HTTPHelper.BASE_URL + "/image/me.png'}", User.class));
		main = Robolectric.setupActivity(MainActivity.class);
	}

	/** A loaded server image (160x100); the placeholders are square. */
	static boolean loaded(ImageView view) {
		Drawable d = view.getDrawable();
		// A 160x100 image passes because 160 > 100. A square placeholder has equal sides and
		// fails, and so does any drawable that is not a bitmap.
		return d instanceof BitmapDrawable && d.getIntrinsicWidth() > d.getIntrinsicHeight();
	}

	private View tab(int index) throws Exception {
		main.mTlMain.getTabAt(index).select();
		// An always-true condition just idles the main looper once, running what the tab switch
		// posted.
		StubServer.await(() -> true);
		return main.mFlContent.getChildAt(index);
	}

	@Test
	public void complainTabPagesOpenTheirProgram() throws Exception {
		ViewPager pager = tab(1).findViewById(R.id.vp_complain);
		CollectionViewPagerAdapter adapter = (CollectionViewPagerAdapter) pager.getAdapter();
		// Waits for the four pages and for the first fragment's view to exist before looking
		// inside it.
		StubServer.await(() -> adapter.getCount() == 4 && adapter.getItem(0).getView() != null);
		ImageView image = adapter.getItem(0).getView().findViewById(R.id.iv_program);
		StubServer.await(() -> loaded(image));
		image.performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ComplainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("美食大挑战", ((ProgramListBean) next.getSerializableExtra("programInfo")).getTitle());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
	public void findTabPagesAndRefreshes() throws Exception {
		View find = tab(2);
		ListView list = find.findViewById(R.id.lv_item);
		// Ten rows and the footer.
		StubServer.await(() -> list.getCount() == 11);
		// getView with no recycled view builds a fresh row for position 0, independent of what is
		// on screen.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("美食大挑战现场观众招募", ((TextView) row.findViewById(R.id.tv_neme)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		StubServer.await(() -> loaded(row.findViewById(R.id.iv_complain)));
		// On screen the title ends left of the date.
		View shown = list.getChildAt(0);
		assertTrue(shown.findViewById(R.id.tv_neme).getRight() <= shown.findViewById(R.id.tv_time).getLeft());

		StubServer.scrollToFooter(list);
		// Reaching the footer loads the next page. Two more rows make 13, and the footer then
		// reports that all rows are loaded.
		StubServer.await(() -> list.getCount() == 13);
		TextView hint = find.findViewById(R.id.xlistview_footer_hint_textview);
		assertEquals("已全部加载", hint.getText().toString());

		// Pulled without animation: the header's scroller re-posts itself without delay, which a
		// paused looper would run forever.
		PtrFrameLayout ptr = find.findViewById(R.id.pf_all);
		ptr.setDurationToCloseHeader(0);
		ptr.autoRefresh(true, 0);
		// The refresh reloads the first page, which brings the count back to ten rows and the
		// footer.
		StubServer.await(() -> list.getCount() == 11);
	}

	@Test
	public void meTabShowsUserAndOpensEachRow() throws Exception {
		View me = tab(3);
		assertEquals("小明", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());
		assertEquals("13800000001", ((TextView) me.findViewById(R.id.tv_userphone)).getText().toString());
		StubServer.await(() -> loaded(me.findViewById(R.id.civ_head)));
		// rows and screens are paired by index: each click must start the screen at the same
		// position.
		int[] rows = {R.id.iv_bg_me, R.id.miv_notification, R.id.miv_collection, R.id.miv_setting, R.id.miv_advice, R.id.miv_about};
		Class<?>[] screens = {MyInfoActivity.class, NotificationActivity.class, MyCollectionActivity.class,
				SettingActivity.class, AdviceActivity.class, AboutActivity.class};
		for (int i = 0; i < rows.length; i++) {
			me.findViewById(rows[i]).performClick();
			// Idles once so that any click handling posted to the looper runs before the started
			// intent is read.
			StubServer.await(() -> true);
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void recognizeButtonUploadsClipAndListensAgain() throws Exception {
		main.findViewById(R.id.btn_recognize).performClick();
		RecognizeSoundActivity sound = Robolectric.buildActivity(RecognizeSoundActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		View loading = sound.findViewById(R.id.rl_loading);
		View result = sound.findViewById(R.id.fl_result);
		// Advances the main looper's clock by one second, so steps scheduled within that time run
		// before the wait for the result.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		StubServer.await(() -> result.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, loading.getVisibility());
		assertEquals(4, ((ListView) result.findViewById(R.id.lv_item)).getCount());

		shadowOf(sound).clickMenuItem(R.id.action_listen_again);
		// Listening again shows the loading view at once, before the next result arrives.
		assertEquals(View.VISIBLE, loading.getVisibility());
		StubServer.await(() -> result.getVisibility() == View.VISIBLE);

		// Inflated from a layout, the recommended list keeps the layout's attributes.
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "7px").build();
		assertEquals(7, new GuessSoundRecommendView(sound, attrs).getPaddingLeft());
	}
}
