/*
 * Runs the settings screen. layout sets the content view, and initView sets the action bar and
 * adds listeners on the sound and vibration switches that change the device ringer mode through
 * the system AudioManager. onClick routes taps on the bind-phone row, modify-password row and
 * logout button. Both switches write the same ringer mode, so the last switch changed decides it,
 * and turning either off restores normal mode even while the other is on. The message switch gets
 * no listener here.
 */
package com.alretra.surfingtv.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.ToastHelper;
import com.alretra.surfingtv.utils.UIHelper;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.sbtn_message)
    SwitchButton mSbtnMessage;
    @Bind(R.id.sbtn_sound)
    SwitchButton mSbtnSound;
    @Bind(R.id.sbtn_vibration)
    SwitchButton mSbtnVibration;
    @Bind(R.id.rl_bind_phone)
    RelativeLayout mRlBindPhone;
    @Bind(R.id.rl_modify_passwd)
    RelativeLayout mRlModifyPasswd;
    @Bind(R.id.btn_logout)
    Button mBtnLogout;

    @Override
    public void layout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("设置");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Declared final so both anonymous listeners can share this one AudioManager.
        final AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        mSbtnSound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked sound switch means silent, not sound on.
                if (isChecked) { // 静音
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                } else { // 有声
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                }
            }
        });

        mSbtnVibration.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 振动
                    // Vibrate replaces whatever mode the sound switch set. For example, turning
                    // sound on (silent) and then vibration on leaves the device on vibrate.
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                } else { // 有声
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                }
            }
        });
    }

    @OnClick({R.id.rl_bind_phone, R.id.rl_modify_passwd, R.id.btn_logout})
    public void onClick(View view) {
        // Ids other than the three listed are ignored.
        switch (view.getId()) {
            case R.id.rl_bind_phone: // 绑定手机
                startActivity(new Intent(context, BindPhoneActivity.class));
                break;
            case R.id.rl_modify_passwd: // 修改密码
                startActivity(new Intent(context, ModifyPasswordActivity.class));
                break;
            case R.id.btn_logout: // 登出
                logout();
                break;
        }
    }

    private void logout() {
        AccountApi.logout(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                ToastHelper.showTextToast(context, "退出成功");
                UIHelper.gotoMain(context);
            }
        });
    }
}
