/*
 * Lets a signed-in user change their password. onClick copies the three fields into members and
 * checks them. Only when every check passes does it call modifyPassword, which sends the old and
 * new values to AccountApi.password and closes the screen once the response is ok.
 */
package com.alretra.surfingtv.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.request.PasswordRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.ToastHelper;

public class ModifyPasswordActivity extends BaseActivity {
    @Bind(R.id.edt_old_password)
    EditText mEdtOldPassword;
    @Bind(R.id.edt_new_password)
    EditText mEdtNewPassword;
    @Bind(R.id.edt_confirm_password)
    EditText mEdtConfirmPassword;
    @Bind(R.id.btn_modify_password)
    Button mBtnModifyPassword;

    /**
     * These hold the values read in onClick. modifyPassword sends them, so onClick must
     * fill them before calling it.
     */
    private String mOldPassword;
    private String mNewPassword;
    /**
     * The confirm value is only compared in onClick and is never sent.
     */
    private String mConfirmPassword;


    @Override
    public void layout() {
        setContentView(R.layout.activity_modify_password);
    }

    @Override
    public void initView() {
        // Guarded because getSupportActionBar is null when the theme has no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("修改密码");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.btn_modify_password)
    public void onClick() {
        mOldPassword = mEdtOldPassword.getText().toString();
        mNewPassword = mEdtNewPassword.getText().toString();
        mConfirmPassword = mEdtConfirmPassword.getText().toString();

        // Checks run in order and only the first failure is toasted. For example, new "abc" with
        // confirm "abd" passes the empty checks and then shows the mismatch message, with no
        // request sent.
        if (TextUtils.isEmpty(mOldPassword)) {
            ToastHelper.showTextToast(context, "原密码不能为空");
        } else if (TextUtils.isEmpty(mNewPassword)) {
            ToastHelper.showTextToast(context, "新密码不能为空");
        } else if (TextUtils.isEmpty(mConfirmPassword)) {
            ToastHelper.showTextToast(context, "确认密码不能为空");
        } else if (mNewPassword.equals(mConfirmPassword) == false) {
            ToastHelper.showTextToast(context, "两次密码不一致，请重新输入");
        } else {
            modifyPassword();
        }
    }

    private void modifyPassword() {
        // Only the old and new passwords go into PasswordRequest, read from the members onClick
        // just filled.
        AccountApi.password(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                // A response that is not ok gives no message, and the screen stays open with the
                // entered text.
                if (response.isOk()) {
                    ToastHelper.showTextToast(context, "修改成功");
                    finish();
                }
            }
        }, new PasswordRequest(mOldPassword, mNewPassword));
    }
}
