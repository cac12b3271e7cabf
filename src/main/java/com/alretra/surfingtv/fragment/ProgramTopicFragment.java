/*
 * Shows a program's "topic" content as a pull-to-refresh list, loading ten rows per request from
 * ProgramApi.programContent. onCreateView binds the views, adds a footer, sets up the adapter and
 * listeners, then asks for the first page. A pull sets offset to 0 and asks again. Stopping at the
 * bottom asks for the page that starts at list.size(). The listeners and the response handler
 * share list, offset, count_all and loading. A reply to a request made at offset 0 replaces the
 * rows, any other reply appends them, and the footer turns to all loaded once the rows reach the
 * server total.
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
import com.alretra.surfingtv.entity.ProgramContentBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.request.ProgramContentRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.ProgramContentResponse;
import com.alretra.surfingtv.utils.AppHelper;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.UIHelper;
import com.alretra.surfingtv.utils.ViewHolder;
import com.alretra.surfingtv.view.utils.XListViewFooter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ProgramTopicFragment extends Fragment {
    /**
     * The matching ViewBinder assigns both views, so these fields are not private. They are null
     * after onDestroyView until the next onCreateView.
     */
    @Bind(R.id.lv_item)
    ListView lv_item;
    @Bind(R.id.pf_all)
    PtrClassicFrameLayout pf_all;
    private CommonAdapter<ProgramContentBean> adapter;
    /**
     * Holds the rows in the order their pages arrived and is given to the adapter. onFinish clears
     * or extends it before calling notifyDataSetChanged.
     */
    private List<ProgramContentBean> list = new ArrayList();
    /**
     * Read once from the arguments bundle, which must be present; a missing "programId" key reads
     * as 0.
     */
    private int programId;
    /**
     * offset is the start index of the latest page request. Refresh sets it to 0 and reaching the
     * bottom sets it to the rows loaded, so a failed page is asked for again. count_all is the
     * server total, replaced on every successful response.
     */
    private int offset = 0;
    /**
     * Page size for every request. The next start index comes from list.size(), not from offset
     * plus limit, so a short page leaves no gap.
     */
    private int limit = 10;
    private int count_all = 0;
    /** True while a page request is on its way; the footer sends no second one meanwhile. */
    private boolean loading = false;
    /**
     * Footer that shows STATE_LOADING while more rows may come and STATE_ALL_LOADED once the list
     * holds the total.
     */
    private XListViewFooter allfooter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_programtopic, container, false);
        // Must run before lv_item or pf_all is touched, since both are null until bound.
        ButterKnife.bind(this, view);
        programId = getArguments().getInt("programId");
        allfooter = new XListViewFooter(getActivity());
        allfooter.setState(XListViewFooter.STATE_LOADING);
        // Added before initItemList sets the adapter, because older Android releases reject
        // footers added afterwards. The false flag keeps taps on the footer from reaching the item
        // click listener.
        lv_item.addFooterView(allfooter, null, false);
        initItemList();
        initListen();
        // First page: offset is still 0 here, so the reply fills the empty list.
        getServer_programContent();
        return view;
    }


    private void initItemList() {
        adapter = new CommonAdapter<ProgramContentBean>(getActivity(), list, R.layout.item_programtopic) {

            @Override
            public void convert(ViewHolder helper, ProgramContentBean item) {
                helper.getView(R.id.tv_name, TextView.class).setText(item.getTitle());
                helper.getView(R.id.tv_tagline, TextView.class).setText(item.getSummary());
                ImageView iv_cover = helper.getView(R.id.iv_cover, ImageView.class);
                // The tag remembers the URL already shown in this recycled ImageView, so rebinding
                // the same row does not load the image again. A null URL changes nothing.
                if (item.getImageUrl() != null && !item.getImageUrl().equals(iv_cover.getTag())) {
                    ImageHelper.getInstance().displayImage(item.getImageUrl(), iv_cover, ImageHelper.loadingOptions);
                    iv_cover.setTag(item.getImageUrl());
                }


            }
        };
        lv_item.setAdapter(adapter);
    }

    private void initListen() {
        // position and id are unused, so every row opens the same screen.
        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到话题详情
                UIHelper.gotoTopicDetailActivity(getActivity());

            }
        });
        pf_all.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With no network the indicator closes at once and nothing is requested.
                if (!AppHelper.isNetworkConnected(TVApplication.instance)) {//if no net
                    pf_all.refreshComplete();
                } else {
                    // Puts the footer back to loading and offset to 0, so the reply to this
                    // request replaces the rows instead of adding to them.
                    allfooter.setState(XListViewFooter.STATE_LOADING);
                    offset = 0;
                    getServer_programContent();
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
                            // loading blocks a second request while one is pending. With a total
                            // of 25 and 20 rows held, the next request starts at offset 20.
                            if (!loading && list.size() < count_all) {
                                offset = list.size();
                                getServer_programContent();

                            }
                            // Compares the offset of the latest request, not the rows held. With a
                            // total of 25 and a request just sent at 20, the footer stays loading.
                            if (offset >= count_all) {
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


    private void getServer_programContent() {
        loading = true;
        // Keeps the offset at call time for the reply, since a pull or scroll may change the field
        // before the reply arrives.
        final int requestOffset = offset;
        ProgramApi.programContent(new HTTPHandler() {
                                      @Override
                                      public void onFinish(BaseResponse response) {
                                          // Cleared first, even for failed or late replies, so a
                                          // later bottom scroll can ask again.
                                          loading = false;
                                          // A reply after onDestroyView finds the views unbound.
                                          if (pf_all == null) {
                                              return;
                                          }
                                          // Closes the pull indicator for each reply that finds
                                          // the views bound, whether a pull or a scroll started
                                          // the request.
                                          pf_all.refreshComplete();
                                          // On failure the rows, the total and the footer state
                                          // stay as they were.
                                          if (response.isOk()) {
                                              // The cast relies on programContent delivering a
                                              // ProgramContentResponse for this request.
                                              ProgramContentResponse itemResponse = (ProgramContentResponse) response;
                                              count_all = itemResponse.getData().getTotal();
                                              // For example, after a pull with 20 rows shown, a
                                              // reply of 10 rows leaves exactly those 10.
                                              if (requestOffset == 0) {
                                                  list.clear();
                                              }
                                              list.addAll(itemResponse.getData().getItems());
                                              adapter.notifyDataSetChanged();
                                              // This also covers an empty result: a total of 0
                                              // sets STATE_ALL_LOADED right away.
                                              if (list.size() >= count_all) {
                                                  allfooter.setState(XListViewFooter.STATE_ALL_LOADED);
                                              }
                                          }
                                      }
                                  }
                , new ProgramContentRequest(offset, limit, programId, "topic"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lv_item and pf_all, which is what the pf_all check in onFinish relies on.
        ButterKnife.unbind(this);
    }
}
