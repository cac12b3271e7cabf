package com.alretra.surfingtv.activity;

/**
 * Description : 忘记密码. The reset is the same as BindPhoneActivity's (AccountApi.forgetPassword),
 * so only the title differs; ButterKnife uses BindPhoneActivity's binder for this subclass.
 */
public class ForgetPasswordActivity extends BindPhoneActivity {

  @Override
  public void initView() {
    super.initView();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("忘记密码");
    }
  }
}
