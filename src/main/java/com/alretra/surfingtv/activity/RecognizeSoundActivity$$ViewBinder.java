/*
 * Connects the loading overlay and the result frame of the sound recognition screen to the
 * rl_loading and fl_result fields of a RecognizeSoundActivity, failing if either id is missing,
 * and sets both fields back to null on unbind.
 */
package com.alretra.surfingtv.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alretra.surfingtv.R;

public class RecognizeSoundActivity$$ViewBinder<T extends RecognizeSoundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_loading, "field 'rl_loading'");
        target.rl_loading = finder.castView(view, R.id.rl_loading, "field 'rl_loading'");
        view = finder.findRequiredView(source, R.id.fl_result, "field 'fl_result'");
        target.fl_result = finder.castView(view, R.id.fl_result, "field 'fl_result'");
    }

    @Override
    public void unbind(T target) {
        target.rl_loading = null;
        target.fl_result = null;
    }
}
