package com.alretra.surfingtv.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时: while it runs the view is disabled and shows the seconds left; at the end
 * it gets its own text back and is enabled again.
 */
public class CountDown extends CountDownTimer {

    private final TextView mView;
    private final CharSequence mText;

    public CountDown(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.mView = view;
        this.mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mView.setText(mText);
        mView.setEnabled(true);
    }
}
