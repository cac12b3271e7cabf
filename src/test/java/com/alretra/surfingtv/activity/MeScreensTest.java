/*
 * Robolectric tests of the comments, collection, advice, about and notification screens against
 * the stub server. Tests seed data through the Api classes via StubServer.call before opening a
 * screen. They then wait on the main looper for the list counts or toasts that the screen's own
 * requests produce.
 */
package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.api.FavoritesApi;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.request.FavoriteRequest;
import com.alretra.surfingtv.http.request.PublishCommentRequest;
import com.alretra.surfingtv.http.request.ThirdLoginRequest;
import com.alretra.surfingtv.utils.GsonHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the Me tab and the Complain tab open. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

	@Before
	public void setUp() throws Exception {
		StubServer.start();
	}

	@Test
	public void complainListsAndPostsComments() throws Exception {
		// Seeds one comment on program 3, so the list is expected to show a single row when the
		// screen opens.
		assertTrue(StubServer.call(h -> ProgramApi.postComment(h, new PublishCommentRequest(3, "第一条"))).isOk());
		// The screen gets the program as its programInfo extra; only programId and title are set
		// here.
		ProgramListBean program = GsonHelper.fromJson("{programId:3,title:'家居改造王'}", ProgramListBean.class);
		ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class,
				new Intent().putExtra("programInfo", program)).setup().get();
		assertEquals("家居改造王", activity.mTvProgramTitle.getText().toString());
		ListView comments = activity.mLvComment;
		StubServer.await(() -> comments.getCount() == 1);

		// Sending with an empty box must toast a refusal; one idle pass first runs the click's
		// posted work.
		StubServer.allowToast();
		activity.findViewById(R.id.btn_send).performClick();
		StubServer.await(() -> true);
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

		activity.mEdtComment.setText("第二条");
		activity.findViewById(R.id.btn_send).performClick();
		StubServer.await(() -> comments.getCount() == 2);
		TextView row = comments.getAdapter().getView(1, null, comments).findViewById(android.R.id.text2);
		assertEquals("第二条", row.getText().toString());
		assertEquals("", activity.mEdtComment.getText().toString());
	}

	@Test
	public void collectionListsProgramAndGoodsFavourites() throws Exception {
		String openId = "fav" + System.nanoTime();
		// Logs in as a new third-party user with a fresh openId, so the favourites posted next go
		// to an account that had none.
		assertTrue(StubServer.call(h -> AccountApi.thirdLogin(h, new ThirdLoginRequest(openId, "token"), "wx")).isOk());
		// Two favourites go in, one for each of the screen's two lists; (1, 2) is program 2, as
		// BindPhoneActivityTest also reads back.
		assertTrue(StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(1, 2))).isOk());
		assertTrue(StubServer.call(h -> FavoritesApi.postFavorite(h, new FavoriteRequest(2, 3))).isOk());
		MyCollectionActivity activity = Robolectric.setupActivity(MyCollectionActivity.class);
		ListView programs = activity.findViewById(R.id.lv_program);
		GridView goods = activity.findViewById(R.id.gridview);
		// One program and the footer; one product.
		StubServer.await(() -> programs.getCount() == 2 && goods.getCount() == 1);
		// The row for program 2 shows the title the stub server holds for that program.
		TextView title = programs.getAdapter().getView(0, null, programs).findViewById(R.id.tv_program_title);
		assertEquals("旅行日记", title.getText().toString());
		assertEquals("节目相关", activity.mTabCollection.getTabAt(0).getText());
	}

	@Test
	public void adviceSendsText() throws Exception {
		AdviceActivity activity = Robolectric.setupActivity(AdviceActivity.class);
		StubServer.allowToast();
		// clickMenuItem runs the send action directly; with an empty box the toast appears at
		// once, with no wait on the looper.
		shadowOf(activity).clickMenuItem(R.id.action_send);
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

		EditText box = activity.mEdtAdvice;
		box.setText("多一些美食节目");
		// Lifted again, since the first toast would otherwise suppress the second within two
		// seconds.
		StubServer.allowToast();
		shadowOf(activity).clickMenuItem(R.id.action_send);
		// Waiting for the box to empty also waits for the screen to handle the server's reply.
		StubServer.await(() -> box.getText().length() == 0);
		assertEquals("发送成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutAndNotificationShowTheirTitles() {
		// Needs no server data: both titles and the about screen's image are already set when
		// setup returns.
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("关于我们", about.getSupportActionBar().getTitle());
		ImageView logo = about.mIvBgBlurry;
		assertTrue(logo.getDrawable() instanceof BitmapDrawable);
		assertEquals("通知", Robolectric.setupActivity(NotificationActivity.class).getSupportActionBar().getTitle());
	}
}
