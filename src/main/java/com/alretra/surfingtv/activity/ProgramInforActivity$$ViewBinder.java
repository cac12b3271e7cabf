/*
 * Connects the program screen's content frame, its two tab radio buttons and their radio group to
 * the fields of a ProgramInforActivity, and clears those four fields on unbind. Each view is
 * looked up by id in the source, cast to its field type and assigned. A missing required view
 * makes binding fail with the quoted field name. No listeners are attached here.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class ProgramInforActivity$$ViewBinder<T extends ProgramInforActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
        target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
        view = finder.findRequiredView(source, R.id.rbtn_topic, "field 'mRbtnTopic'");
        target.mRbtnTopic = finder.castView(view, R.id.rbtn_topic, "field 'mRbtnTopic'");
        view = finder.findRequiredView(source, R.id.rbtn_boutique, "field 'mRbtnBoutique'");
        target.mRbtnBoutique = finder.castView(view, R.id.rbtn_boutique, "field 'mRbtnBoutique'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    }

    @Override
    public void unbind(T target) {
        target.mFlContent = null;
        target.mRbtnTopic = null;
        target.mRbtnBoutique = null;
        target.mRadioGroup = null;
    }
}
