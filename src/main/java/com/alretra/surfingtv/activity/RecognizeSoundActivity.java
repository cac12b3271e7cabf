/*
 * Sends a sound file to the recognition API and shows the result. One second after initView, a
 * request is made with a file built from a raw resource. A successful reply is routed by its data
 * type, and only the recommendation type changes the screen: the loading overlay gives way to a
 * result view filled with a program list. The listen-again menu action shows the loading overlay
 * again and repeats the request.
 */
package com.alretra.surfingtv.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.data.GuessSoundData;
import com.alretra.surfingtv.data.ProgramListData;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.GuessSoundApi;
import com.alretra.surfingtv.http.request.GuessSoundRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.GuessSoundResponse;
import com.alretra.surfingtv.utils.GsonHelper;
import com.alretra.surfingtv.utils.LogHelper;
import com.alretra.surfingtv.utils.SoundToFile;
import com.alretra.surfingtv.view.GuessSoundRecommendView;

import java.io.File;

public class RecognizeSoundActivity extends BaseActivity {

    @Bind(R.id.rl_loading)
    RelativeLayout rl_loading;
    @Bind(R.id.fl_result)
    FrameLayout fl_result;

    /**
     * Full-size layout for the recommendation view inside fl_result, built once in initView.
     */
    private FrameLayout.LayoutParams params;
    /**
     * Created on the first type-11 result and then reused, so later results reload the same view
     * instead of adding another one.
     */
    private GuessSoundRecommendView guessSoundRecommendView;

    @Override
    public void layout() {
        setContentView(R.layout.activity_recognize_sound);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("逛电视");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void initView() {
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // postDelayed on the loading view runs the request on the main thread one second later,
        // while the loading overlay is visible.
        rl_loading.postDelayed(new Runnable() {
            @Override
            public void run() {
                postServer_guessSound();
            }
        }, 1000);
    }


    /**
     * 声音识别
     */
    private void postServer_guessSound() {
        GuessSoundRequest request = new GuessSoundRequest();
        // Each call builds the file from the same raw resource, so listen-again sends the same
        // sound again.
        File file = SoundToFile.getFile(context, R.raw.test);
        request.setFile(file);

        GuessSoundApi.guessSound(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                // A reply that is not ok is ignored, so the loading overlay stays visible.
                if (response.isOk()) {
                    GuessSoundData data = ((GuessSoundResponse) response).getData();
                    handleGuessSoundData(data);
                }
            }
        }, request);
    }

    /**
     * 处理识别数据
     */
    private void handleGuessSoundData(GuessSoundData data) {
        // Types 10, 20 and 30 only log, and any unlisted type matches no case. In all of these the
        // loading overlay stays up.
        switch (data.getType()) {
            case 10:
                LogHelper.d("识别为节目");
                break;
            case 11:    // 推荐节目列表
                LogHelper.d("推荐节目列表");

                if (guessSoundRecommendView == null) {
                    guessSoundRecommendView = new GuessSoundRecommendView(context);
                    guessSoundRecommendView.setLayoutParams(params);
                    fl_result.addView(guessSoundRecommendView);
                }
                // The payload is turned back into a JSON string with toString and parsed into
                // ProgramListData.
                ProgramListData programListData = GsonHelper.fromJson(data.getPayload().toString(), ProgramListData.class);
                guessSoundRecommendView.loadData(programListData);
                // INVISIBLE hides the loading overlay but keeps its space in the layout.
                fl_result.setVisibility(View.VISIBLE);
                rl_loading.setVisibility(View.INVISIBLE);
                break;
            case 20:
                LogHelper.d("识别为商品");
                break;
            case 30:
                LogHelper.d("识别为活动");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_recognize_sound, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // 再听一次
        if (id == R.id.action_listen_again) {
            // Views are swapped before the request so the old result is hidden while waiting for
            // the new one.
            rl_loading.setVisibility(View.VISIBLE);
            fl_result.setVisibility(View.INVISIBLE);
            postServer_guessSound();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds rl_loading and fl_result from this activity's content view.
        ButterKnife.bind(this);
    }
}
