/*
 * Shows a paged list of FindListBean items under a pull-to-refresh frame. initView adds a footer,
 * sets the adapter, wires listeners and asks for the first page. getServer_findList sends offset
 * and limit and marks loading. On an ok reply it stores the total, clears the list only for a
 * request from 0, appends the items and refreshes the adapter. Pulling down restarts from 0, and
 * stopping the scroll at the bottom asks for the next page while fewer items than the total are
 * loaded.
 */
package com.alretra.surfingtv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseView;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.adapter.CommonAdapter;
import com.alretra.surfingtv.entity.FindListBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.FindApi;
import com.alretra.surfingtv.http.request.CommonPageRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.FindListResponse;
import com.alretra.surfingtv.utils.AppHelper;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.ScreemHelper;
import com.alretra.surfingtv.utils.StringUtils;
import com.alretra.surfingtv.utils.ViewHolder;
import com.alretra.surfingtv.view.utils.XListViewFooter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list with pull to refresh. offset is where the latest page request starts, the number of
 * items already loaded: 0, 10, 20, and so on.
 */
public class FindView extends BaseView {

    @Bind(R.id.tv_toolbar_title)    TextView mTvToolbarTitle;
    @Bind(R.id.pf_all)
    PtrClassicFrameLayout pf_all;
    @Bind(R.id.lv_item)
    ListView lv_item;
    private XListViewFooter allfooter;
    /**
     * Backing list shared with the adapter; it changes only in the reply handler, which then calls
     * notifyDataSetChanged.
     */
    private List<FindListBean> list = new ArrayList<>();
    private CommonAdapter<FindListBean> adapter;
    private int offset = 0;
    /**
     * Page size sent with each request.
     */
    private int limit = 10;
    /**
     * Total reported by the last ok reply; it is 0 before any, so no next page is asked for until
     * the first page arrives.
     */
    private int count_all = 0;
    /** True while a page request is on its way; the footer sends no second one meanwhile. */
    private boolean loading = false;

    public FindView(Context context) {
        super(context);
    }

    public FindView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void layout(Context context) {
        View.inflate(context, R.layout.view_find, this);
    }

    @Override
    public void initView() {
        mTvToolbarTitle.setText("发现");
        allfooter = new XListViewFooter(context);
        // The footer returns to STATE_LOADING whenever listing restarts from the top. It is set to
        // STATE_ALL_LOADED once every item is loaded.
        allfooter.setState(XListViewFooter.STATE_LOADING);
        // isSelectable false keeps the footer from taking clicks; it is added before setAdapter
        // runs in initItemList, which older ListView versions require.
        lv_item.addFooterView(allfooter, null, false);
        initItemList();
        initListen();
        getServer_findList();
    }

    private void initItemList()
    {
        adapter = new CommonAdapter<FindListBean>(context, list, R.layout.item_find) {
            @Override
            public void convert(ViewHolder helper, FindListBean item) {
             ImageView iv_complain=helper.getView(R.id.iv_complain,ImageView.class);
                // Each row's image is sized from the screen: width is screen width minus 50 dp,
                // height is 3/7 of it, so 1080 px with 50 dp as 150 px gives 930 by 398 (2790/7
                // truncated).
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) iv_complain.getLayoutParams();
                params.width=ScreemHelper.width-ScreemHelper.dp2px(FindView.this.context,50);
                params.height=params.width*3/7;
                iv_complain.setLayoutParams(params);
                // Rows are recycled; the tag holds the URL last requested for this ImageView, so
                // the same URL is not loaded again when the row is redrawn.
                if (!item.getImageUrl().equals(iv_complain.getTag())) {
                    ImageHelper.getInstance().displayImage(item.getImageUrl(),iv_complain, ImageHelper.loadingOptions);
                    iv_complain.setTag(item.getImageUrl());
                }
                helper.getView(R.id.tv_neme,TextView.class).setText(item.getTitle());
                helper.getView(R.id.tv_time,TextView.class).setText(StringUtils.formatDate(item.getBeginTime()));
            }
        };
        lv_item.setAdapter(adapter);
    }

    private void initListen()
    {
        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        pf_all.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Offline, the refresh spinner stops at once and the current list is kept.
                if(!AppHelper.isNetworkConnected(TVApplication.instance)){
                    pf_all.refreshComplete();
                    return;
                }
                allfooter.setState(XListViewFooter.STATE_LOADING);
                // Starting from 0 makes the reply replace the list instead of appending to it.
                offset = 0;
                getServer_findList();
            }
        });
        lv_item.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState)
                {
                    // Idle with the last position visible means the footer, the list's last child,
                    // is on screen.
                    case SCROLL_STATE_IDLE:
                        //滚动到底部
                        if (view.getLastVisiblePosition()==view.getCount()-1)
                        {
                            allfooter.show();
                            if(!loading && list.size()<count_all) {
                                // The next request starts after the items already loaded, so a
                                // failed page is asked for again.
                                offset = list.size();
                                getServer_findList();
                            }
                            // Checked after any request is sent; it marks the footer all loaded
                            // when the latest start point is at or past the total.
                            if(offset>=count_all) {
                                allfooter.setState(XListViewFooter.STATE_ALL_LOADED);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    /**
     * 获取发现列表
     */
    private void getServer_findList()
    {
        loading = true;
        // Captured so the reply knows which page it answers even if a refresh changes offset
        // meanwhile.
        final int requestOffset = offset;
        FindApi.findList(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                // Cleared, and the refresh spinner stopped, on every reply, ok or not, so a
                // failure does not leave the view loading.
                loading = false;
                pf_all.refreshComplete();
                if (response.isOk()) {
                    FindListResponse itemResponse = (FindListResponse) response;
                    // The total is taken from each ok reply, so a new total from the server is
                    // used from the next page on.
                    count_all=itemResponse.getData().getTotal();
                    // Only a page from 0 replaces the list; later pages append, so offsets 0, 10
                    // and 20 with a total of 25 leave 10, 20, then 25 items.
                    if(requestOffset==0)
                        list.clear();
                    list.addAll(itemResponse.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // With 25 in total, the third page brings the list to 25 and the footer to all
                    // loaded.
                    if(list.size()>=count_all) {
                        allfooter.setState(XListViewFooter.STATE_ALL_LOADED);
                    }
                }
            }
        },new CommonPageRequest(offset,limit));


    }
}
