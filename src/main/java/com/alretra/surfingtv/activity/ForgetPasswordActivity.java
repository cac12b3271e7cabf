package com.alretra.surfingtv.activity;

/**
 * Description : 忘记密码. The reset is the same as BindPhoneActivity's (AccountApi.forgetPassword),
 * so only the title and the success toast differ; ButterKnife uses BindPhoneActivity's binder for
 * this subclass.
 */
public class ForgetPasswordActivity extends BindPhoneActivity {

  @Override
  public void initView() {
    super.initView();
    mSuccessText = "密码重置成功";
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("忘记密码");
    }
  }
}
