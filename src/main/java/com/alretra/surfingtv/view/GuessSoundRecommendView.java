/*
 * Shows a list of ProgramListBean rows in the lv_item ListView, each row with an image, a title
 * and a body. initView builds a CommonAdapter over the shared list field and attaches it. loadData
 * later replaces that list's contents and tells the adapter to redraw. initView must run before
 * loadData, because the adapter is only created there.
 */
package com.alretra.surfingtv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alretra.surfingtv.BaseView;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.CommonAdapter;
import com.alretra.surfingtv.data.ProgramListData;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Guess sound recommended view.
 */
public class GuessSoundRecommendView extends BaseView {

    @Bind(R.id.lv_item)
    ListView lv_item;


    /**
     * Created in initItemList, and null until initView runs.
     */
    private CommonAdapter<ProgramListBean> adapter;
    /**
     * Owned by this view and handed to the adapter; loadData changes this same instance rather
     * than replacing it.
     */
    private List<ProgramListBean> list = new ArrayList<>();






    public GuessSoundRecommendView(Context context) {
        super(context);
    }

    public GuessSoundRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuessSoundRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void layout(Context context) {
        View.inflate(context, R.layout.view_guesssoundrecommend, this);
    }

    @Override
    public void initView() {
        initItemList();
        initListen();
    }

    private void initItemList() {
        adapter = new CommonAdapter<ProgramListBean>(context, list, R.layout.item_guesssoundrecommend) {
            @Override
            public void convert(ViewHolder helper, ProgramListBean item) {

                ImageView iv_program = helper.getView(R.id.iv_collection_program, ImageView.class);
                // The ImageView's tag holds the URL last requested for it, so a recycled row that
                // already shows this item's image skips a second load.
                if (!item.getImageUrl().equals(iv_program.getTag())) {
                    ImageHelper.getInstance().displayImage(item.getImageUrl(), iv_program, ImageHelper.loadingOptions);
                    iv_program.setTag(item.getImageUrl());
                }

                helper.getView(R.id.tv_program_title, TextView.class).setText(item.getTitle());
                helper.getView(R.id.tv_program_subtitle, TextView.class).setText(item.getBody());

            }
        };
        // lv_item must already be bound when this runs.
        lv_item.setAdapter(adapter);

    }

    private void initListen() {

        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    public void loadData(ProgramListData programListData) {
        // Clearing first means each call replaces the rows, and the new items keep the order
        // getItems returns them in.
        list.clear();
        list.addAll(programListData.getItems());
        adapter.notifyDataSetChanged();
    }
}
