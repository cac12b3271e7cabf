/*
 * Runs the phone registration screen. layout sets the content view and action bar, initView builds
 * the countdown on the get-code text, and onClick sends each bound view's taps to its action.
 * Getting a code checks the phone number, starts the countdown and asks AccountApi to send a code.
 * Registering checks that phone, code and password are non-empty, sends them as a RegisterRequest
 * and reacts to the response code. initView needs mTvGetVerification already bound, because it
 * hands that view to CountDown.
 */
package com.alretra.surfingtv.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.request.RegisterRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.StringUtils;
import com.alretra.surfingtv.utils.ToastHelper;
import com.alretra.surfingtv.view.CountDown;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.edt_register_phone)
    EditText mEdtRegisterPhone;
    @Bind(R.id.tv_get_verification)
    TextView mTvGetVerification;
    @Bind(R.id.edt_verification)
    EditText mEdtVerification;
    @Bind(R.id.edt_userpasswd)
    EditText mEdtUserpasswd;
    @Bind(R.id.iv_show_passwd)
    ImageView mIvShowPasswd;
    @Bind(R.id.btn_register)
    Button mBtnRegister;

    /**
     * Built in initView with 30000, 1000 and the get-code view; getPhoneVerification calls start
     * on it, so it must exist before the first get-code tap.
     */
    private CountDown mCountDown;

    @Override
    public void layout() {
        setContentView(R.layout.activity_register);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("注册");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void initView() {
        mCountDown = new CountDown(30000, 1000, mTvGetVerification);
    }

    /**
     * False means the password is masked. showPassword acts on the current value and then flips
     * it, so taps alternate: the first tap shows plain text with the pressed icon and sets true,
     * and the second masks it again.
     */
    private boolean enableShowPassword = false;

    @OnClick({R.id.tv_get_verification, R.id.iv_show_passwd, R.id.btn_register})
    public void onClick(View view) {
        // Ids other than the three listed fall through with no action.
        switch (view.getId()) {
            case R.id.tv_get_verification: // 获取手机验证码
                getPhoneVerification();
                break;
            case R.id.iv_show_passwd: // 显示密码
                showPassword();
                break;
            case R.id.btn_register: // 注册
                register();
                break;
        }
    }

    /**
     * 显示密码
     */
    private void showPassword() {
        if (enableShowPassword) {
            mEdtUserpasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mIvShowPasswd.setImageResource(R.mipmap.show_passwd_normal);
        } else {
            mEdtUserpasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIvShowPasswd.setImageResource(R.mipmap.show_passwd_pressed);
        }
        enableShowPassword = !enableShowPassword;
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneVerification() {
        final String phoneNumber = mEdtRegisterPhone.getText().toString();

        // An invalid number only shows a toast; the countdown is not started and no request is
        // sent.
        if (!StringUtils.checkPhoneNumber(phoneNumber)) {
            ToastHelper.showTextToast(context, "请输入有效的手机号码");
        } else {
            // The countdown starts when the request is issued, not when a response arrives.
            mCountDown.start(); // 开始倒计时
            AccountApi.phoneCode(new HTTPHandler() {
                @Override
                public void onFinish(BaseResponse response) {

                }
            }, phoneNumber);
        }
    }

    /**
     * 注册
     */
    private void register() {
        String phoneNumber = mEdtRegisterPhone.getText().toString();
        String verificationCode = mEdtVerification.getText().toString();
        String password = mEdtUserpasswd.getText().toString();

        // The checks run in the order phone, code, password, and only the first empty field is
        // reported. Here the phone is only tested for emptiness, not with
        // StringUtils.checkPhoneNumber.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastHelper.showTextToast(context, "手机号码不能为空");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastHelper.showTextToast(context, "验证码不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastHelper.showTextToast(context, "密码不能为空");
        } else {
            // The constructor takes phone, password, then code, not the order the fields appear on
            // screen.
            RegisterRequest request = new RegisterRequest(phoneNumber, password, verificationCode);
            AccountApi.register(new HTTPHandler() {
                @Override
                public void onFinish(BaseResponse response) {
                    String code = response.getCode();
                    // "200" shows success and closes the screen, and "1200" reports a wrong
                    // verification code. Any other code shows no message and leaves the screen
                    // open.
                    if (code.equals("200")) {
                        ToastHelper.showTextToast(context, "注册成功");
                        finish();
                    } else if (code.equals("1200")) {
                        ToastHelper.showTextToast(context, "手机验证码错误");
                    }
                }
            }, request);
        }
    }
}
