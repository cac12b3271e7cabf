/*
 * Hosts the about fragment on its own in a plain FragmentActivity, with programId 4 in its
 * arguments. The test waits for the list to load and checks the first row's intro text and the
 * footer hint. It then checks that tapping the first row starts the topic detail screen.
 */
package com.alretra.surfingtv.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.StubServer;
import com.alretra.surfingtv.activity.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramAboutFragmentTest {

	/** Hosted as ProgramInforActivity hosts its siblings: program 4's one intro, then its detail. */
	@Test
	public void listsIntroAndOpensDetail() throws Exception {
		StubServer.start();
		FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
		ProgramAboutFragment fragment = new ProgramAboutFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("programId", 4);
		fragment.setArguments(bundle);
		// commitNow adds the fragment at once, so its list is in the view tree for the
		// findViewById just below.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		ListView list = host.findViewById(R.id.lv_item);
		// A count of two is the one intro plus the footer row, just as ten topics give 11 in the
		// program screen's list.
		StubServer.await(() -> list.getCount() == 2);
		assertEquals("三甲医院医生的健康课堂", ((TextView) list.getChildAt(0).findViewById(R.id.tv_introduce)).getText().toString());
		// The footer says everything is loaded because the single intro is the whole result.
		assertEquals("已全部加载", ((TextView) host.findViewById(R.id.xlistview_footer_hint_textview)).getText().toString());
		shadowOf(list).performItemClick(0);
		assertEquals(TopicDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}
}
