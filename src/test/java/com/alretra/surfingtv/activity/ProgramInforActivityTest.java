package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.entity.ProductBean;
import com.alretra.surfingtv.entity.ProgramContentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramInforActivityTest {

	private ActivityController<ProgramInforActivity> controller;
	private ProgramInforActivity activity;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramInforActivity.class).putExtra("programId", 1);
		controller = Robolectric.buildActivity(ProgramInforActivity.class, intent).setup();
		activity = controller.get();
	}

	/** Program 1 has 12 topics: ten, then two more from the footer, then the footer says all is loaded. */
	@Test
	public void topicsPageByFooterAndRefreshFromStart() throws Exception {
		ListView list = activity.findViewById(R.id.lv_item);
		TextView hint = activity.findViewById(R.id.xlistview_footer_hint_textview);
		StubServer.await(() -> list.getCount() == 11);
		assertEquals("第1期：家常红烧肉", ((ProgramContentBean) list.getItemAtPosition(0)).getTitle());
		assertEquals("加载中...", hint.getText().toString());
		// A next page that fails is asked for again.
		StubServer.failing(() -> StubServer.scrollToFooter(list));
		assertEquals(11, list.getCount());
		StubServer.scrollToFooter(list);
		StubServer.await(() -> list.getCount() == 13);
		assertEquals("已全部加载", hint.getText().toString());

		// The header's scroll is made instant: its animation re-posts itself until the clock moves.
		PtrFrameLayout pull = activity.findViewById(R.id.pf_all);
		pull.setDurationToCloseHeader(0);
		pull.autoRefresh();
		StubServer.await(() -> list.getCount() == 11);
		assertEquals("加载中...", hint.getText().toString());

		shadowOf(list).performItemClick(0);
		assertEquals(TopicDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** Program 1 has 11 products; after scrolling down and back, each shown row's pager holds that product's images. */
	@Test
	public void productsShowTheirOwnImagesAndOpenDetail() throws Exception {
		activity.findViewById(R.id.rbtn_boutique).performClick();
		StubServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
		ListView list = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_item);
		StubServer.await(() -> list.getCount() == 11);
		StubServer.failing(() -> StubServer.scrollToFooter(list));
		StubServer.scrollToFooter(list);
		StubServer.await(() -> list.getCount() == 12);
		// Back to the top: the rows shown at the bottom are reused for other products.
		while (list.getFirstVisiblePosition() > 0) {
			list.scrollListBy(-100);
		}
		for (int i = 0; i < list.getChildCount() - 1; i++) {
			ProductBean product = (ProductBean) list.getItemAtPosition(list.getFirstVisiblePosition() + i);
			ViewPager images = list.getChildAt(i).findViewById(R.id.as_viewpager);
			assertEquals(product.getImages().length, images.getAdapter().getCount());
		}
		shadowOf(list).performItemClick(0);
		assertEquals(BoutiqueDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** After a rotation the restored topic tab is shown again, with no second one on top of it. */
	@Test
	public void recreatedShowsOneTopicTab() {
		controller.recreate();
		assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
	}
}
