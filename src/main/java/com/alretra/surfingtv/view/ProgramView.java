/*
 * Shows a scaled carousel of programs and puts the current program's title in the toolbar.
 * initView sets a fixed toolbar text, sizes the pager, attaches the page listener and then
 * requests the program list. When the response arrives, the items go into list and into the
 * adapter, and the pager moves to the middle page. onPageSelected reads titles from list by page
 * position.
 */
package com.alretra.surfingtv.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseView;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.ProgramAdapter;
import com.alretra.surfingtv.data.ProgramListData;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.ProgramListResponse;
import com.alretra.surfingtv.utils.ScreemHelper;
import com.alretra.surfingtv.view.utils.ClipViewPager;
import com.alretra.surfingtv.view.utils.ScalePageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Program view.
 */
public class ProgramView extends BaseView {

    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @Bind(R.id.viewpager)
    ClipViewPager viewpager;
    /**
     * Created in initData and filled from list once the server responds.
     */
    private ProgramAdapter mPagerAdapter;
    /**
     * Holds every item received so far; onPageSelected looks up titles by page position, so its
     * order must match the adapter's pages.
     */
    private List<ProgramListBean> list = new ArrayList<ProgramListBean>();

    /**
     * Instantiates a new Program view.
     *
     * @param context the context
     */
    public ProgramView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Program view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Program view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public ProgramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void layout(Context context) {
        View.inflate(context, R.layout.view_program, this);

    }

    @Override
    public void initView() {
        mTvToolbarTitle.setText("节目");
        initData();
        initListen();
        getServer_programList();

    }

    private void initData() {
        // The true flag asks ViewPager to draw pages from last to first while ScalePageTransformer
        // is applied.
        viewpager.setPageTransformer(true, new ScalePageTransformer());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        // The page is 90dp narrower than ScreemHelper.width and has a 5:8 aspect. For example, a
        // width of 1080px at density 3 gives 1080 - 270 = 810px wide and 810 * 8 / 5 = 1296px
        // high.
        params.width = ScreemHelper.width - ScreemHelper.dp2px(context, 90);
        params.height = params.width * 8 / 5;
        viewpager.setLayoutParams(params);
        mPagerAdapter = new ProgramAdapter(context);

        viewpager.setAdapter(mPagerAdapter);
    }

    private void getServer_programList() {

        ProgramApi.programList(new HTTPHandler() {

            @Override
            public void onFinish(final BaseResponse response) {
                // The handler assumes the response is a ProgramListResponse; any other type fails
                // this cast.
                ProgramListData data = ((ProgramListResponse) response).getData();
                list.addAll(data.getItems());
                if (!list.isEmpty()) {
                    mTvToolbarTitle.setText(list.get(0).getTitle());
                }
                // An offscreen limit equal to the item count keeps every page attached instead of
                // recreating pages while swiping.
                viewpager.setOffscreenPageLimit(list.size());
                mPagerAdapter.addAll(list);
                // The pager starts on the middle item: 5 items open at index 2, and 4 items also
                // open at index 2.
                viewpager.setCurrentItem(list.size() / 2);
            }
        });
    }

    private void initListen() {

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A title is read only when position is a valid index into list, that is, when
                // position <= size - 1.
                if ((list.size() - 1) >= position) {
                    mTvToolbarTitle.setText(list.get(position).getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
