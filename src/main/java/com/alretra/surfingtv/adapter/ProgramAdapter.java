/*
 * Shows program images in a recycling pager, one image per page. addAll appends beans and
 * refreshes the pager. getView inflates an item view or reuses one with its ViewHolder, then loads
 * the bean's image URL into it. A tap on the image opens the program info screen for that item's
 * program id.
 */
package com.alretra.surfingtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ProgramAdapter extends RecyclingPagerAdapter {

	private final List<ProgramListBean> mList = new ArrayList<ProgramListBean>();

	private final Context mContext;

	public ProgramAdapter(Context context) {

		this.mContext = context;
	}

	public void addAll(List<ProgramListBean> list) {
		mList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_program, null);
			holder.iv = convertView.findViewById(R.id.iv_complain) ;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The tag holds the URL last requested for this ImageView, so a reused view that already
		// shows this URL skips a second load.
		if(!mList.get(position).getImageUrl().equals(holder.iv.getTag())){
			ImageHelper.getInstance().displayImage(mList.get(position).getImageUrl(), holder.iv, ImageHelper.loadingOptions);
			holder.iv.setTag(mList.get(position).getImageUrl());
		}
		
		// A new listener is set on each bind, so a reused view opens the program at its current
		// position.
		holder.iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UIHelper.gotoProgramInforActivity(mContext,
						mList.get(position).getProgramId());
			}
		});
		
		return convertView;
	}

	class ViewHolder {
		ImageView iv;
	}

}
