package com.alretra.surfingtv.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseView;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.activity.AboutActivity;
import com.alretra.surfingtv.activity.AdviceActivity;
import com.alretra.surfingtv.activity.MyCollectionActivity;
import com.alretra.surfingtv.activity.MyInfoActivity;
import com.alretra.surfingtv.activity.NotificationActivity;
import com.alretra.surfingtv.activity.SettingActivity;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.utils.ImageHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Me view.
 */
public class MeView extends BaseView {


    private static final int REQUEST_MY_INFO = 1;

    @Bind(R.id.iv_bg_me)
    ImageView mIvBgMe;
    @Bind(R.id.civ_head)
    CircleImageView mCivHead;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.tv_userphone)
    TextView mTvUserphone;
    @Bind(R.id.miv_notification)
    MeItemView mMivNotification;
    @Bind(R.id.miv_collection)
    MeItemView mMivCollection;
    @Bind(R.id.miv_setting)
    MeItemView mMivSetting;
    @Bind(R.id.miv_advice)
    MeItemView mMivAdvice;
    @Bind(R.id.miv_about)
    MeItemView mMivAbout;

    /**
     * Instantiates a new Me view.
     *
     * @param context the context
     */
    public MeView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Me view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Me view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public MeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void layout(Context context) {
        View.inflate(context, R.layout.view_me, this);
    }

    /**
     * The user is read once here, so later edits to the profile appear only when initView runs
     * again. getCurrentUser must return a user at this point.
     */
    @Override
    public void initView() {
        User user = TVApplication.getCurrentUser();
        mTvNickname.setText(user.getNickname());
        mTvUserphone.setText(user.getCellphone());
        ImageHelper.getInstance().displayImage(user.getPhoto(), mCivHead, ImageHelper
                .loadingOptions);

    }

    /**
     * One handler serves six views. Each id listed here must also have a case below, or its click
     * does nothing.
     */
    @OnClick({R.id.iv_bg_me, R.id.miv_notification, R.id.miv_collection, R.id.miv_setting, R
            .id.miv_advice, R.id.miv_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg_me:
                // Tapping the background image opens the profile screen. It is a plain start, so
                // no result comes back to this view.
                context.startActivity(new Intent(context, MyInfoActivity.class));
                break;
            case R.id.miv_notification:
                context.startActivity(new Intent(context, NotificationActivity.class));
                break;
            case R.id.miv_collection:
                context.startActivity(new Intent(context, MyCollectionActivity.class));
                break;
            case R.id.miv_setting:
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.miv_advice:
                context.startActivity(new Intent(context, AdviceActivity.class));
                break;
            case R.id.miv_about:
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
        }
    }
}
