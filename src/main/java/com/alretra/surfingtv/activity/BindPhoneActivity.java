/*
 * Binds a phone number to the account in two steps: the user requests a verification code for the
 * entered number, then submits number, code and password. onClick receives taps from the three
 * bound widgets and dispatches by view id to the code request, the password-visibility toggle or
 * the submit. Submit sends a ForgetPasswordRequest, and the server's code string decides between a
 * success toast that closes the screen and a wrong-code toast.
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
import com.alretra.surfingtv.http.request.ForgetPasswordRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.StringUtils;
import com.alretra.surfingtv.utils.ToastHelper;
import com.alretra.surfingtv.view.CountDown;

/**
 * Description : 绑定手机号
 */

public class BindPhoneActivity extends BaseActivity {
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
   * False means the password is masked; showPassword flips it after each change.
   */
  private boolean enableShowPassword = false;
  /** The toast once the server accepts; ForgetPasswordActivity sets its own. */
  protected String mSuccessText = "绑定手机号成功";
  private CountDown mCountDown;

  @Override
  public void layout() {
    setContentView(R.layout.activity_register);
  }

  @Override
  public void initView() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("绑定手机号");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Created once here and reused on every tap, so it must exist before any click reaches
    // getPhoneVerification.
    mCountDown = new CountDown(30000, 1000, mTvGetVerification);
  }

  @OnClick({R.id.tv_get_verification, R.id.iv_show_passwd, R.id.btn_register})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_get_verification:
        getPhoneVerification();
        break;
      case R.id.iv_show_passwd:
        showPassword();
        break;
      case R.id.btn_register:
        bindPhone();
        break;
      default:
        break;
    }
  }

  /**
   * 获取手机验证码。
   */
  private void getPhoneVerification() {
    final String phoneNumber = mEdtRegisterPhone.getText().toString();
    // A number that fails StringUtils.checkPhoneNumber only gets a toast, with no countdown and no
    // request.
    if (!StringUtils.checkPhoneNumber(phoneNumber)) {
      ToastHelper.showTextToast(context, "请输入有效的手机号码");
    } else {
      // The countdown starts before the request goes out, and the response is not examined, so the
      // countdown runs either way.
      mCountDown.start();
      AccountApi.phoneCode(new HTTPHandler() {
        @Override
        public void onFinish(BaseResponse response) {
        }
      }, phoneNumber);
    }
  }

  /**
   * 显示/隐藏密码
   */
  private void showPassword() {
    // Example: on the first tap the flag is false, so HideReturnsTransformationMethod shows the
    // text and the pressed icon is set, then the flag becomes true; the next tap restores masking.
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
   * 绑定手机
   */
  private void bindPhone() {
    String phoneNumber = mEdtRegisterPhone.getText().toString();
    String verification = mEdtVerification.getText().toString();
    String password = mEdtUserpasswd.getText().toString();

    // Fields are checked in the order phone, code, password, and only the first empty one is
    // reported; the phone format is not checked here as it is in getPhoneVerification.
    if (TextUtils.isEmpty(phoneNumber)) {
      ToastHelper.showTextToast(context, "手机号码不能为空");
    } else if (TextUtils.isEmpty(verification)) {
      ToastHelper.showTextToast(context, "验证码不能为空");
    } else if (TextUtils.isEmpty(password)) {
      ToastHelper.showTextToast(context, "密码不能为空");
    } else {
      ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest(phoneNumber, password, verification);
      AccountApi.forgetPassword(new HTTPHandler() {
        @Override
        public void onFinish(BaseResponse response) {
          String code = response.getCode();
          // Codes are compared as strings: "200" shows mSuccessText and closes the screen, "1200"
          // reports a wrong code, and any other code gives no feedback.
          if (code.equals("200")) {
            ToastHelper.showTextToast(context, mSuccessText);
            finish();
          } else if (code.equals("1200")) {
            ToastHelper.showTextToast(context, "手机验证码错误");
          }
        }
      }, forgetPasswordRequest);
    }
  }

}
