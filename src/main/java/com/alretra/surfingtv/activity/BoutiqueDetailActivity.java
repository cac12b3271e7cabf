/*
 * Shows a product detail screen: an auto-scrolling image carousel with a row of position dots over
 * a blurred background, and a buy button that opens an item page through the trade SDK's
 * TradeService. initView fills the page list, sets the blurred background, attaches the adapter
 * and page listener, and draws the dots for page 0 before it starts auto-scrolling. Each page
 * change rebuilds the dot row so that the dot at the selected index is the focused one.
 */
package com.alretra.surfingtv.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.ScrollViewPagerAdapter;
import com.alretra.surfingtv.utils.BlurBuilder;
import com.alretra.surfingtv.utils.ToastHelper;
import com.alretra.surfingtv.view.utils.AutoScrollViewPager;
import com.alretra.surfingtv.view.utils.CircleTextView;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueDetailActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    AutoScrollViewPager view_pager;
    @Bind(R.id.fl_dot)
    LinearLayout fl_dot;
    @Bind(R.id.iv_bgfuzzy)
    ImageView iv_bgfuzzy;
    @Bind(R.id.tv_buy)
    CircleTextView tv_buy;

    /**
     * Pages for the carousel; the adapter and addDot both read this list, so its size sets both
     * the page count and the number of dots.
     */
    private List<View> list = new ArrayList<View>();
    private LinearLayout.LayoutParams params;
    private ScrollViewPagerAdapter adapter;

    @Override
    public void layout() {
        setContentView(R.layout.activity_boutiquedetail);
    }

    @Override
    public void initView() {

        tv_buy.setBackgroundColor(Color.parseColor("#fc6450"));
        // One 20 by 20 pixel LayoutParams is shared by every dot; addDot sets its margins and
        // hands the same instance to each dot view.
        params = new LinearLayout.LayoutParams(20, 20);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("商品");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Four ImageViews with the same image become the pages, and they are added before
        // initItemList hands this list to the adapter.
        for (int i = 0; i < 4; i++) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(R.mipmap.text);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            list.add(iv);
        }
        setFuzzyBg();
        initItemList();
        // The page listener fires only on changes, so the first dot row is drawn here with page 0
        // focused.
        addDot(0);
        view_pager.setInterval(3000);
        view_pager.startAutoScroll();
    }


    /**
     * 图片轮播的视图初始化
     */
    private void initItemList() {
        adapter = new ScrollViewPagerAdapter(list);
        view_pager.setAdapter(adapter);
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                addDot(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addDot(int position) {
        // With an empty list the old dots are left in place. Example with four pages and position
        // 2: the row is cleared, then four dots are added, the third with dot_focused and the
        // others with dot_normal.
        if (list.size() > 0) {
            fl_dot.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View dot = new View(context);
                if (i == position) {
                    dot.setBackgroundResource(R.drawable.dot_focused);
                } else {
                    dot.setBackgroundResource(R.drawable.dot_normal);
                }
                params.setMargins(5, 5, 5, 5);
                dot.setLayoutParams(params);
                fl_dot.addView(dot);
            }
        }
    }


    private void setFuzzyBg() {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.text);
        Bitmap blurredBitmap = BlurBuilder.blur(context, bmp);
        iv_bgfuzzy.setImageBitmap(blurredBitmap);
    }


    @OnClick(R.id.tv_buy)
    public void onClick() {
        openItem();
    }

    private void openItem() {
        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
        ItemDetailPage itemDetailPage = new ItemDetailPage("525062926960", null);
        TaokeParams taokeParams = new TaokeParams();
        taokeParams.pid = "YOUR_TAOKE_PID";
        // show opens the item page from this activity's context; the callback reports the outcome
        // only as a toast, with the returned code and message appended on failure and a fixed text
        // on payment success.
        tradeService.show(itemDetailPage, taokeParams, context, null, new TradeProcessCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastHelper.showTextToast(context, "失败 " + code + msg);
            }

            @Override
            public void onPaySuccess(TradeResult tradeResult) {
                ToastHelper.showTextToast(context, "成功");
            }
        });

    }

}
