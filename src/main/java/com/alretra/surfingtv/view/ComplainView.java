/*
 * Shows one page per program in a ViewPager. initView sets the toolbar title, attaches a
 * CollectionViewPagerAdapter with a depth transition, registers a page listener and then requests
 * the program list. When the reply is ok, loadData adds one ComplainFragment per ProgramListBean
 * and refreshes the pager once. initView uses the bound fields at once, so they must already be
 * filled from the layout inflated by layout().
 */
package com.alretra.surfingtv.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseView;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.CollectionViewPagerAdapter;
import com.alretra.surfingtv.data.ProgramListData;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.fragment.ComplainFragment;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.ProgramListResponse;
import com.alretra.surfingtv.view.utils.DepthPageTransformer;

import java.util.List;

public class ComplainView extends BaseView {

    /**
     * Filled by ComplainView$$ViewBinder from the view_complain layout; set back to null by its
     * unbind.
     */
    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @Bind(R.id.vp_complain)
    ViewPager mVpComplain;
    @Bind(R.id.iv_bg_complain)
    ImageView mIvBgComplain;
    /**
     * Set as mVpComplain's adapter; the code here only adds pages to it, never removes them.
     */
    private CollectionViewPagerAdapter mViewPagerAdapter;

    public ComplainView(Context context) {
        super(context);
    }

    public ComplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void layout(Context context) {
        View.inflate(context, R.layout.view_complain, this);
    }

    @Override
    public void initView() {
        mTvToolbarTitle.setText("吐槽");
        // initViewPager runs before the request so mViewPagerAdapter exists when loadData is
        // called.
        initViewPager();
        initListener();
        getServer_programList();
    }

    private void initListener() {
        mVpComplain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        // The cast requires this view to sit in a FragmentActivity, whose support fragment manager
        // is handed to the adapter for the pages' fragments.
        mViewPagerAdapter = new CollectionViewPagerAdapter(((FragmentActivity) context).getSupportFragmentManager());
        mVpComplain.setAdapter(mViewPagerAdapter);
        // true asks the pager to draw pages in reverse order while DepthPageTransformer is
        // applied.
        mVpComplain.setPageTransformer(true, new DepthPageTransformer());
    }

    private void getServer_programList() {
        ProgramApi.programList(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                // A failed request brings no data: the pager stays as it is.
                if (response.isOk()) {
                    // Only an ok reply is read; it is cast to ProgramListResponse and its items go
                    // straight to loadData.
                    ProgramListData data = ((ProgramListResponse) response).getData();
                    loadData(data.getItems());
                }
            }
        });
    }

    private void loadData( List<ProgramListBean> items) {
        // An empty list adds nothing and skips the refresh. Otherwise each item becomes a
        // ComplainFragment with an empty tab title, and the adapter is notified once after all are
        // added, so three items give three new pages in one update.
        if (items.size() > 0) {
            for (ProgramListBean item : items) {
                mViewPagerAdapter.addFragment(ComplainFragment.newInstance(item), "");
            }
            mViewPagerAdapter.notifyDataSetChanged();
        }
    }
}
