/*
 * Lists the user's favorite programs, with pull-to-refresh and paging at the end of the list.
 * onCreateView binds the views and adds a footer. It then sets up the adapter and listeners, and
 * requests the first page. A pull refresh resets offset to 0. Settling at the bottom asks for the
 * next page at offset = list size, but only when no request is pending and fewer than count_all
 * items are loaded. Each reply clears the loading flag and updates count_all. It replaces the list
 * for offset 0 or appends to it otherwise, and marks the footer all-loaded once the total is
 * reached.
 */
package com.alretra.surfingtv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.adapter.CommonAdapter;
import com.alretra.surfingtv.entity.FavoriteBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.FavoritesApi;
import com.alretra.surfingtv.http.request.FavoriteListRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.FavoriteListResponse;
import com.alretra.surfingtv.utils.AppHelper;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.ViewHolder;
import com.alretra.surfingtv.view.utils.XListViewFooter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionProgramFragment extends Fragment {

	@Bind(R.id.lv_program)
	ListView lv_item;
	private CommonAdapter<FavoriteBean> adapter;
	private List<FavoriteBean> list = new ArrayList<FavoriteBean>();
	@Bind(R.id.ptr_collection)
	PtrClassicFrameLayout pf_all;
	private XListViewFooter allfooter;
	private int offset = 0;
	private int limit = 10;
	/**
	 * Stays 0 until a reply succeeds, so the scroll listener asks for no further page before then.
	 */
	private int count_all = 0;
	/** True while a page request is on its way; the footer sends no second one meanwhile. */
	private boolean loading = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_collection_program,
				container, false);

		ButterKnife.bind(this, view);
		allfooter = new XListViewFooter(getActivity());
		// The footer starts loading and switches to STATE_ALL_LOADED once every item is loaded. A
		// refresh puts it back to STATE_LOADING.
		allfooter.setState(XListViewFooter.STATE_LOADING);
		// Passing false makes the footer row unselectable. It is added before setAdapter, which
		// older Android versions require for footers.
		lv_item.addFooterView(allfooter, null, false);
		initItemList();
		initListen();
		getServer_getFavorite();
		return view;
	}

	private void initItemList() {

		adapter = new CommonAdapter<FavoriteBean>(getActivity(), list,
				R.layout.list_item_collection) {
			@Override
			public void convert(ViewHolder helper, FavoriteBean item) {
				ImageView iv_program = helper.getView(
						R.id.iv_collection_program, ImageView.class);
				// A favorite with no program leaves the row's image and texts as they were.
				if(item.getProgram() !=null){
				if (!item.getProgram().getImageUrl()
						.equals(iv_program.getTag())) {
					ImageHelper.getInstance().displayImage(
							item.getProgram().getImageUrl(), iv_program,
							ImageHelper.loadingOptions);
					iv_program.setTag(item.getProgram().getImageUrl());
				}

				helper.getView(R.id.tv_program_title, TextView.class).setText(
						item.getProgram().getTitle());
				helper.getView(R.id.tv_program_subtitle, TextView.class)
						.setText(item.getProgram().getBody());
				}
			}
		};
		lv_item.setAdapter(adapter);

	}

	private void initListen() {
		lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		pf_all.setPtrHandler(new PtrDefaultHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// With no network, the indicator closes at once, and offset and the footer stay
				// unchanged.
				if (!AppHelper.isNetworkConnected(TVApplication.instance)) {
					pf_all.refreshComplete();
				} else {
					allfooter.setState(XListViewFooter.STATE_LOADING);
					// Offset 0 makes the reply replace the whole list.
					offset = 0;
					getServer_getFavorite();
				}
			}
		});

		lv_item.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// 当不滚动时
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// 判断滚动到底部
					if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
						allfooter.show();

						if (!loading && list.size() < count_all) {
							// With limit 10 and a total of 25, the offsets go 0, 10, 20. After the
							// third page the list holds 25 items and no further request is made. A
							// failed page is asked for again.
							offset = list.size();
							getServer_getFavorite();
						}
						// offset is the start of the last page asked for. With 25 items loaded and
						// offset 20 this stays false, and the reply's own size check sets the
						// footer.
						if (offset >= count_all) {
							allfooter.setState(XListViewFooter.STATE_ALL_LOADED);
						}

					}
					break;
				default:
					break;
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

	}

	private void getServer_getFavorite() {
		loading = true;
		// Captured so that a refresh or page request that changes offset while this one is pending
		// cannot change whether this reply clears the list.
		final int requestOffset = offset;
		FavoritesApi.getFavorite(new HTTPHandler() {

			@Override
			public void onFinish(BaseResponse response) {
				// Cleared before the view check and before the status check. A late or failed
				// reply therefore still lets the next scroll send a request.
				loading = false;
				// A reply after onDestroyView finds the views unbound.
				if (pf_all == null) {
					return;
				}
				// Stops the pull indicator whether or not the reply succeeded.
				pf_all.refreshComplete();
				if (response.isOk()) {
					FavoriteListResponse itemResponse = (FavoriteListResponse) response;
					count_all = itemResponse.getData().getTotal();
					if (requestOffset == 0) {
						list.clear();
					}
					list.addAll(itemResponse.getData().getItems());
					adapter.notifyDataSetChanged();
					// Switches the footer to STATE_ALL_LOADED once the loaded items reach the server's
					// total.
					if (list.size() >= count_all) {
						allfooter.setState(XListViewFooter.STATE_ALL_LOADED);
					}
				}
			}
		}, new FavoriteListRequest(offset, limit, 1));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls lv_item and pf_all.
		ButterKnife.unbind(this);
	}

}
