/*
 * Shows the user's collections as two swipeable tabs. initView sets the title and passes the bound
 * pager to setupViewPager. That method fills a CollectionViewPagerAdapter with a program fragment
 * and a goods fragment and links the TabLayout to the pager.
 */
package com.alretra.surfingtv.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.CollectionViewPagerAdapter;
import com.alretra.surfingtv.fragment.CollectionGoodsFragment;
import com.alretra.surfingtv.fragment.CollectionProgramFragment;

public class MyCollectionActivity extends BaseActivity {
    @Bind(R.id.tab_collection)
    TabLayout mTabCollection;
    @Bind(R.id.vp_collection)
    ViewPager mVpCollection;



    @Override
    public void layout() {
        setContentView(R.layout.activity_my_collection);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("我的收藏");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupViewPager(mVpCollection);
    }

    private void setupViewPager(ViewPager viewPager) {
        CollectionViewPagerAdapter adapter = new CollectionViewPagerAdapter(getSupportFragmentManager
                ());

        CollectionProgramFragment programFragment = new CollectionProgramFragment();
        CollectionGoodsFragment       goodsFragment          = new CollectionGoodsFragment();
        // Call order sets page positions: programs at 0 and goods at 1.
        adapter.addFragment(programFragment, "节目相关");
        adapter.addFragment(goodsFragment,   "商品");

        // With only two pages, a limit of 2 keeps both fragments alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter already in place.
        // MODE_FIXED gives the two tabs equal width.
        mTabCollection.setupWithViewPager(viewPager);
        mTabCollection.setTabMode(TabLayout.MODE_FIXED);

    }
}
