/*
 * Shows and edits the current user's profile: nickname, age, gender and head photo. initView fills
 * the form from the application's current user. Tapping the change-head label offers gallery or
 * camera; the chosen bitmap is shown at once and uploaded, and the upload's reply sets mPhotoUrl.
 * The edit menu action validates the form and sends the values with the photo URL to the profile
 * API. Only on success does it copy them into the user, store that back in the application and
 * close the screen. The four m-fields carry state between these steps.
 */
package com.alretra.surfingtv.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.entity.User;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.api.AccountApi;
import com.alretra.surfingtv.http.request.GuessSoundRequest;
import com.alretra.surfingtv.http.request.UpdateProfileRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.PhotoUploadResponse;
import com.alretra.surfingtv.utils.BitmapHelper;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.LogHelper;
import com.alretra.surfingtv.utils.ToastHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MyInfoActivity extends BaseActivity {

    @Bind(R.id.iv_info_background)
    ImageView mIvInfoBackground;
    @Bind(R.id.civ_head)
    CircleImageView mCivHead;
    @Bind(R.id.tv_nickname_show)
    TextView mTvNicknameShow;
    @Bind(R.id.tv_change_head)
    TextView mTvChangeHead;
    @Bind(R.id.edt_nickname)
    EditText mEdtNickname;
    @Bind(R.id.rbtn_gender_male)
    RadioButton mRbtnGenderMale;
    @Bind(R.id.rbtn_gender_female)
    RadioButton mRbtnGenderFemale;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.edt_age)
    EditText mEdtAge;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera result from a gallery result.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int PICK_IMAGE_REQUEST = 2;
    /**
     * Working copies of the profile. mPhotoUrl starts as the stored photo and is replaced only
     * when an upload succeeds, so a save sends the new photo only if its upload finished first.
     */
    private int mGender;
    private int mAge;
    private String mPhotoUrl;
    private String mNickname;


    @Override
    public void layout() {
        setContentView(R.layout.activity_my_info);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("个人信息");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getInfo();
    }

    /**
     * 获取用户信息
     */
    private void getInfo() {
        // These values are the baseline that updateProfile sends back for anything the form leaves
        // unchanged, such as the photo when no new one was uploaded.
        User user = TVApplication.getCurrentUser();
        mGender = user.getGender();
        mAge = user.getAge();
        mPhotoUrl = user.getPhoto();
        mNickname = user.getNickname();

        // Gender is coded 1 for male; any other stored value, for example 0, checks the female
        // button.
        if (mGender == 1) {
            mRbtnGenderMale.setChecked(true);
        } else {
            mRbtnGenderFemale.setChecked(true);
        }
        mEdtNickname.setText(mNickname);
        // The age is shown as text, so an age of 25 appears as "25" in the field.
        mEdtAge.setText(String.valueOf(mAge));
        ImageHelper.getInstance().displayImage(mPhotoUrl, mCivHead, ImageHelper.loadingOptions);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_info, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Saving happens through the edit action. Every item, including this one, is still passed
        // on to the superclass.
        if (id == R.id.action_edit){
            updateProfile();
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateProfile() {
        final User user = TVApplication.getCurrentUser();
        mNickname = mEdtNickname.getText().toString();
        String ageString = mEdtAge.getText().toString();
        // Empty nickname is checked before empty age, so with both empty only the nickname toast
        // appears and nothing is sent. A nickname made only of spaces is not equal to "" and
        // passes.
        if (mNickname.equals("")){
            ToastHelper.showTextToast(context, "昵称不能为空");
        }else if (ageString.equals("")){
            ToastHelper.showTextToast(context, "年龄不能为空");
        }else {
            // Male maps to 1 and female to 2. If neither button is checked, mGender keeps the
            // value loaded in getInfo.
            if (mRbtnGenderMale.isChecked()){
                mGender = 1;
            }else if (mRbtnGenderFemale.isChecked()){
                mGender = 2;
            }

            // Parsing happens only after both emptiness checks pass; text "25" becomes 25.
            mAge = Integer.parseInt(ageString);

            UpdateProfileRequest request = new UpdateProfileRequest();
            request.setAge(mAge);
            request.setGender(mGender);
            request.setNickname(mNickname);
            request.setPhoto(mPhotoUrl);
            // Email, name and phone are sent as empty strings on every save.
            request.setEmail("");
            request.setName("");
            request.setTel("");
            AccountApi.putProfile(new HTTPHandler() {
                @Override
                public void onFinish(BaseResponse response) {
                    // The local user changes only after the server accepts the update. A failed
                    // request leaves the stored profile as it was and the screen open.
                    if (response.isOk()){
                        ToastHelper.showTextToast(context, "修改资料成功");
                        user.setNickname(mNickname);
                        user.setAge(mAge);
                        user.setGender(mGender);
                        user.setPhoto(mPhotoUrl);
                        TVApplication.setUser(user);
                        context.finish();
                    }
                }
            }, request);
        }
    }

    @OnClick({R.id.tv_change_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_head:
                showChoosePhotoDialog();
                break;
            default:
                break;
        }
    }

    private void showChoosePhotoDialog() {
        // Item order fixes the which values handled below: index 0 is the gallery and index 1 is
        // the camera.
        String[] items = {"从系统相册中选择照片", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        selectPhotoFromGallery();
                        break;
                    case 1:
                        selectPhotoFromCamera();
                        break;
                    default:
                        break;
                }
                // The dialog is dismissed for any choice, including an index neither case handles.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 拍摄照片
     */
    private void selectPhotoFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle the capture intent; in that case
        // nothing starts and no result arrives.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // The camera intent carries no output URI, so its result is the small bitmap stored in the
        // extras under "data". The gallery result is a content URI, which is read into a full
        // bitmap.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 取消选择或读取失败时保留原头像
        if (bitmap == null) {
            return;
        }
        // The preview updates before the upload, so the head shows the new image even if the
        // upload later fails.
        mCivHead.setImageBitmap(bitmap);
        // BitmapHelper writes the bitmap to a file, which is sent to mHandler as msg.obj with what
        // set to 0. The handler ignores what and uploads the file.
        mHandler.obtainMessage(0, BitmapHelper.getFile(context, bitmap)).sendToTarget();
    }

    /**
     * Every message this handler receives is treated as a File to upload.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            postServer_postImage((File) msg.obj);
        }
    };

    /**
     * On a successful reply, the first returned path is appended to BASE_URL plus "/image". For
     * example, a path "/a.jpg" gives BASE_URL + "/image/a.jpg". The URL is kept only in mPhotoUrl
     * and reaches the profile when the edit action is used.
     */
    private void postServer_postImage(File file) {
        AccountApi.postImage(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                if (response.isOk()){
                    List<String> data = ((PhotoUploadResponse) response).getData();
                    mPhotoUrl = HTTPHelper.BASE_URL + "/image" + data.get(0);
                    LogHelper.d("...上传成功...." + mPhotoUrl);
                }
            }
        }, new GuessSoundRequest(file));
    }


    /**
     * 从相册中选择图片
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

}
