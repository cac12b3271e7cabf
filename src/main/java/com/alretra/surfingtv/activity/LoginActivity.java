/*
 * Signs a user in by two routes that meet in getServer_profile. Phone login checks the two text
 * fields and then calls AccountApi.login. The QQ, WeChat and Weibo buttons start UMShareAPI OAuth,
 * and its result flows through mUMAuthListener, getIDAndToken and thirdLogin. onActivityResult
 * must hand results to mShareAPI so the OAuth flow can report back. mShareAPI is set in initView,
 * so the social buttons depend on initView having run.
 */
package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.request.LoginRequest;
import com.alretra.surfingtv.http.request.ThirdLoginRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.LogHelper;
import com.alretra.surfingtv.utils.StringUtils;
import com.alretra.surfingtv.utils.ToastHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Login screen offering phone and password login plus WeChat, Weibo and QQ OAuth through UMShareAPI.
 * Every successful path then fetches the profile, and the screen closes only when that request
 * succeeds.
 */
public class LoginActivity extends BaseActivity {
    @Bind(R.id.iv_logo)
    ImageView mIvLogo;
    @Bind(R.id.edt_userid)
    EditText mEdtUserid;
    @Bind(R.id.edt_userpasswd)
    EditText mEdtUserpasswd;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_divider)
    TextView mTvDivider;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.tv_forget_passwd)
    TextView mTvForgetPasswd;
    @Bind(R.id.rl_login_other)
    RelativeLayout mRlLoginOther;
    @Bind(R.id.btn_qq_login)
    Button mBtnQqLogin;
    @Bind(R.id.btn_wechat_login)
    Button mBtnWechatLogin;
    @Bind(R.id.btn_weibo_login)
    Button mBtnWeiboLogin;


    /**
     * Created in initView; the three OAuth methods and onActivityResult dereference it, so they
     * need initView to have run first.
     */
    private UMShareAPI mShareAPI;

    /**
     * auth callback interface
     **/
    private UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        /**
         * @desc 授权完成的回调
         * @param platform 平台名称
         */
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // data is the map the platform returned, and getIDAndToken picks out the keys that
            // suit that platform.
            getIDAndToken(platform, data);
            // Only the key names are logged, never the values.
            LogHelper.d(data.keySet().toString());
        }

        @Override
        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancels only show a toast: no login request is sent and the screen stays
            // open.
            ToastHelper.showTextToast(context, "授权失败");
        }

        @Override
        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastHelper.showTextToast(context, "授权取消");
        }
    };

    /**
     * WeChat and QQ report the user id under "openid" and Weibo under "uid", while all use
     * "access_token". The userType code ("wx", "wb" or "qq") is sent separately to
     * AccountApi.thirdLogin.
     */
    private void getIDAndToken(SHARE_MEDIA platform, Map<String, String> data) {
        // These empty defaults are what reach thirdLogin when platform is none of the three
        // handled cases. A missing key makes data.get return null, and that null is passed on
        // unchanged.
        String openId = "";
        String accessToken = "";
        String userType = "";
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            openId = data.get("openid");
            accessToken = data.get("access_token");
            userType = "wx";
        } else if (platform.equals(SHARE_MEDIA.SINA)) {
            openId = data.get("uid");
            accessToken = data.get("access_token");
            userType = "wb";
        } else if (platform.equals(SHARE_MEDIA.QQ)) {
            openId = data.get("openid");
            accessToken = data.get("access_token");
            userType = "qq";
        }
        thirdLogin(openId, accessToken, userType);
    }

    private void thirdLogin(String openId, String accessToken, String userType) {
        LogHelper.d("openId= " + openId);
        // Logs whether a token arrived, not the token itself.
        LogHelper.d("accessToken received: " + !TextUtils.isEmpty(accessToken));
        // userType is not part of the request object; it travels as a separate argument to
        // AccountApi.thirdLogin.
        ThirdLoginRequest request = new ThirdLoginRequest(openId, accessToken);
        AccountApi.thirdLogin(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                // A failed response does nothing here: no toast, and the screen stays open.
                if (response.isOk()) {
                    getServer_profile();
                }
            }
        }, request, userType);
    }

    @Override
    public void layout() {
        setContentView(R.layout.activity_login);
        // getSupportActionBar returns null when the theme has no action bar, hence the guard
        // before each use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("登录");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void initView() {
        mShareAPI = UMShareAPI.get(context);
    }

    @OnClick(
            {R.id.btn_login, R.id.tv_register, R.id.tv_forget_passwd, R.id.btn_qq_login, R.id
                    .btn_wechat_login, R
                    .id.btn_weibo_login})
    public void onClick(View view) {
        // The cases match the six ids in @OnClick and the six listeners in the binder. Any other
        // id falls through silently.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.tv_forget_passwd:
                startActivity(new Intent(context, ForgetPasswordActivity.class));
                break;
            case R.id.btn_qq_login:
                qqLogin();
                break;
            case R.id.btn_wechat_login:
                wechatLogin();
                break;
            case R.id.btn_weibo_login:
                weiboLogin();
                break;
        }
    }

    private void login() {
        String username = mEdtUserid.getText().toString();
        String userpassword = mEdtUserpasswd.getText().toString();
        // Checks run in order, so only the first failure is shown. For example, with both fields
        // empty only the phone-number message appears, and the format check runs only when both
        // fields hold text.
        if (TextUtils.isEmpty(username)) {
            ToastHelper.showTextToast(context, "手机号码不能为空");
        } else if (TextUtils.isEmpty(userpassword)) {
            ToastHelper.showTextToast(context, "密码不能为空");
        } else if (StringUtils.checkPhoneNumber(username) == false) {
            ToastHelper.showTextToast(context, "请输入有效的手机号码");
        } else {
            LoginRequest loginRequest = new LoginRequest(username, userpassword);
            AccountApi.login(new HTTPHandler() {
                @Override
                public void onFinish(BaseResponse response) {
                    String code = response.getCode();
                    // Success is judged by the code string "200", not by isOk as in the other
                    // handlers. Any code other than "200" or "4000" shows nothing.
                    if (code.equals("200")) {
                        ToastHelper.showTextToast(context, "登录成功");
                        getServer_profile();
                    } else if (code.equals("4000")) {
                        ToastHelper.showTextToast(context, "登录失败，手机号或者密码错误");
                    }
                }
            }, loginRequest);
        }
    }

    private void qqLogin() {
        // Opens the platform's authorization; the outcome arrives later in mUMAuthListener.
        mShareAPI.doOauthVerify(context, SHARE_MEDIA.QQ, mUMAuthListener);
    }

    private void wechatLogin() {
        mShareAPI.doOauthVerify(context, SHARE_MEDIA.WEIXIN, mUMAuthListener);
    }

    private void weiboLogin() {
        mShareAPI.doOauthVerify(context, SHARE_MEDIA.SINA, mUMAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI. Without this, an authorization that returns through
        // an activity result never reaches mUMAuthListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private void getServer_profile() {
        AccountApi.profile(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                if (response.isOk()) {
                    // A failed profile request leaves the user on the login screen even after
                    // login itself succeeded.
                    finish();
                }
            }
        });
    }
}
