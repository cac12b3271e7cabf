/*
 * Connects the views of the profile screen's layout to the matching fields of a MyInfoActivity,
 * and detaches them again. bind looks up each id in the source through the finder, casts the view
 * to the field's type and assigns it. The change-head label also gets a click listener that
 * forwards to the activity's onClick. unbind clears every one of the nine fields that bind set.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alretra.surfingtv.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If a required view is missing, binding fails, and the quoted text names the field in
        // that error, so every id bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_info_background, "field 'mIvInfoBackground'");
        target.mIvInfoBackground = finder.castView(view, R.id.iv_info_background, "field 'mIvInfoBackground'");
        view = finder.findRequiredView(source, R.id.civ_head, "field 'mCivHead'");
        target.mCivHead = finder.castView(view, R.id.civ_head, "field 'mCivHead'");
        view = finder.findRequiredView(source, R.id.tv_nickname_show, "field 'mTvNicknameShow'");
        target.mTvNicknameShow = finder.castView(view, R.id.tv_nickname_show, "field 'mTvNicknameShow'");
        // The description names both the field and the onClick method because this one view serves
        // both.
        view = finder.findRequiredView(source, R.id.tv_change_head, "field 'mTvChangeHead' and method 'onClick'");
        target.mTvChangeHead = finder.castView(view, R.id.tv_change_head, "field 'mTvChangeHead'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_nickname, "field 'mEdtNickname'");
        target.mEdtNickname = finder.castView(view, R.id.edt_nickname, "field 'mEdtNickname'");
        view = finder.findRequiredView(source, R.id.rbtn_gender_male, "field 'mRbtnGenderMale'");
        target.mRbtnGenderMale = finder.castView(view, R.id.rbtn_gender_male, "field 'mRbtnGenderMale'");
        view = finder.findRequiredView(source, R.id.rbtn_gender_female, "field 'mRbtnGenderFemale'");
        target.mRbtnGenderFemale = finder.castView(view, R.id.rbtn_gender_female, "field 'mRbtnGenderFemale'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.edt_age, "field 'mEdtAge'");
        target.mEdtAge = finder.castView(view, R.id.edt_age, "field 'mEdtAge'");
    }

    @Override
    public void unbind(T target) {
        target.mIvInfoBackground = null;
        target.mCivHead = null;
        target.mTvNicknameShow = null;
        target.mTvChangeHead = null;
        target.mEdtNickname = null;
        target.mRbtnGenderMale = null;
        target.mRbtnGenderFemale = null;
        target.mRadioGroup = null;
        target.mEdtAge = null;
    }
}
