/*
 * Lets the user type feedback and send it from an action-bar menu item. Sending rejects empty
 * text, otherwise posts a FeedbackRequest through FeedbackApi, and on an ok response thanks the
 * user and clears the field.
 */
package com.alretra.surfingtv.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.FeedbackApi;
import com.alretra.surfingtv.http.request.FeedbackRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.ToastHelper;

public class AdviceActivity extends BaseActivity {
    @Bind(R.id.edt_advice)
    EditText mEdtAdvice;

    @Override
    public void layout() {
        setContentView(R.layout.activity_advice);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("建议反馈");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the send item whose id onOptionsItemSelected matches.
        getMenuInflater().inflate(R.menu.menu_advice, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            sendFeedBack();
        }
        // The send item is handled here and is still passed on to the superclass; any other item
        // goes only to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void sendFeedBack() {
        String strAdvice = mEdtAdvice.getText().toString();
        // TextUtils.isEmpty is true only for a zero-length string, so input made only of spaces
        // passes this check and is sent.
        if (TextUtils.isEmpty(strAdvice)) {
            ToastHelper.showTextToast(context, "请输入内容");
        } else {
            FeedbackRequest feedbackRequest = new FeedbackRequest("建议反馈", strAdvice);
            FeedbackApi.feedback(new HTTPHandler() {
                @Override
                public void onFinish(BaseResponse response) {
                    // Only an ok response changes the screen; otherwise no toast appears and the
                    // typed text stays in the field.
                    if (response.isOk()) {
                        ToastHelper.showTextToast(context, "发送成功，感谢您的反馈");
                        mEdtAdvice.setText("");
                    }
                }
            }, feedbackRequest);
        }
    }
}
