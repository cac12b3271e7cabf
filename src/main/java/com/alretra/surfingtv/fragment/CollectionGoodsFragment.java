/*
 * Shows the user's favorite products as a grid of square thumbnails. onCreateView binds the views
 * and builds an adapter over the shared list. It then asks the favorites API for one page at
 * offset and limit. The reply stops the refresh indicator and records the server total. It then
 * replaces the list when offset is 0, or appends to it otherwise, and redraws the grid.
 * onDestroyView unbinds the views, and the reply handler returns early once pf_all is null.
 */
package com.alretra.surfingtv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.CommonAdapter;
import com.alretra.surfingtv.entity.FavoriteProductBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.FavoritesApi;
import com.alretra.surfingtv.http.request.FavoriteListRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.FavoriteProductResponse;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.ScreemHelper;
import com.alretra.surfingtv.utils.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionGoodsFragment extends Fragment {
	@Bind(R.id.gridview)
	GridView gridview;
	private CommonAdapter<FavoriteProductBean> adapter;
	private List<FavoriteProductBean> list = new ArrayList<FavoriteProductBean>();
	@Bind(R.id.ptr_collection)
	PtrClassicFrameLayout pf_all;
	private int offset = 0;
	private int limit = 10;
	/**
	 * Holds the total from the last successful reply; stays 0 until one arrives.
	 */
	private int count_all = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_collection_goods, container, false);
		ButterKnife.bind(this, view);
		
		initItemList();
		getServer_getFavorite();
		return view;
	}

	private void initItemList() {

		adapter = new CommonAdapter<FavoriteProductBean>(getActivity(), list,
				R.layout.item_collection_goods) {
			@Override
			public void convert(ViewHolder helper, FavoriteProductBean item) {
				ImageView iv_image = helper.getView(R.id.iv_image,
						ImageView.class);
				// 更改图片的宽高
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_image
						.getLayoutParams();
				// With ScreemHelper.width at 1080 and dp2px returning 210 for 70 dp, each cell is
				// (1080 - 210) / 3 = 290 px wide. The next line makes it 290 px tall too.
				params.width = (ScreemHelper.width - ScreemHelper.dp2px(
						getActivity(), 70)) / 3;
				params.height = params.width;
				iv_image.setLayoutParams(params);
				
				// Only the first image URL is shown. An item with no product or no images skips
				// loading and leaves the view and its tag as they were.
				if(item.getProduct() !=null){
					String[] images = item.getProduct().getImages() ;
					if(images.length>0){
						if(!images[0].equals(iv_image.getTag())){
							ImageHelper.getInstance().displayImage(images[0], iv_image, ImageHelper.loadingOptions);	
							iv_image.setTag(images[0]) ;
						}
					}
				}
			}
		};
		gridview.setAdapter(adapter);
		
	}

	private void getServer_getFavorite() {
		// The request carries the current offset, limit 10 and a third argument of 2; the program
		// fragment passes 1 there.
		FavoritesApi.getFavoriteProduct(new HTTPHandler() {

			@Override
			public void onFinish(BaseResponse response) {
				// A reply after onDestroyView finds the views unbound.
				if (pf_all == null) {
					return;
				}
				// Called before the status check, so the pull indicator also stops on a failed
				// reply.
				pf_all.refreshComplete();
				if (response.isOk()) {
					FavoriteProductResponse itemResponse = (FavoriteProductResponse) response;
					count_all = itemResponse.getData().getTotal();
					// A reply for offset 0 replaces stale items instead of appending to them.
					if (offset == 0) {
						list.clear();
					}
					list.addAll(itemResponse.getData().getItems());
					adapter.notifyDataSetChanged();
				}
			}
		}, new FavoriteListRequest(offset, limit, 2));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Sets gridview and pf_all back to null.
		ButterKnife.unbind(this);
	}

}
