/*
 * Shows the comments on one program and posts new ones. initView reads the program from the
 * "programInfo" extra, sets up the list and loads the first batch. getServer_comment asks only for
 * comments after the last one held and appends them to the same list the adapter reads. A
 * successful post clears the box and calls it again, so the new comment shows up at the end.
 */
package com.alretra.surfingtv.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.adapter.CommonAdapter;
import com.alretra.surfingtv.entity.CommentBean;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.api.ProgramApi;
import com.alretra.surfingtv.http.request.CommentRequest;
import com.alretra.surfingtv.http.request.PublishCommentRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.CommentResponse;
import com.alretra.surfingtv.utils.ToastHelper;
import com.alretra.surfingtv.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 吐槽: the comments on one program (the "programInfo" extra) and a box to post one.
 */
public class ComplainActivity extends BaseActivity {
    @Bind(R.id.tv_program_title)
    TextView mTvProgramTitle;
    @Bind(R.id.lv_comment)
    ListView mLvComment;
    @Bind(R.id.edt_comment)
    EditText mEdtComment;

    private ProgramListBean mProgramInfo;
    /**
     * The adapter keeps this same list, and it only grows by appends, so its last entry carries
     * the highest id fetched so far.
     */
    private List<CommentBean> list = new ArrayList<CommentBean>();
    private CommonAdapter<CommentBean> adapter;

    @Override
    public void layout() {
        setContentView(R.layout.activity_complain);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("吐槽");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The extra must be a ProgramListBean put under "programInfo"; its programId keys both the
        // fetch and the post.
        mProgramInfo = (ProgramListBean) getIntent().getSerializableExtra("programInfo");
        mTvProgramTitle.setText(mProgramInfo.getTitle());
        // simple_list_item_2 gives two stock text views per row: text1 shows the nickname and
        // text2 the comment text.
        adapter = new CommonAdapter<CommentBean>(context, list, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(ViewHolder helper, CommentBean item) {
                helper.getView(android.R.id.text1, TextView.class).setText(item.getNickname());
                helper.getView(android.R.id.text2, TextView.class).setText(item.getContent());
            }
        };
        mLvComment.setAdapter(adapter);
        getServer_comment();
    }

    /**
     * 获取评论: only those after the last one shown, so after posting just the new ones are added.
     */
    private void getServer_comment() {
        // Example: holding comments with ids 3, 7 and 9 asks for those after 9, while an empty
        // list sends 0.
        int lastId = list.isEmpty() ? 0 : list.get(list.size() - 1).getId();
        ProgramApi.comment(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                if (response.isOk()) {
                    // The response is read as a CommentResponse; a reply that is not ok leaves the
                    // list and the screen untouched.
                    list.addAll(((CommentResponse) response).getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        }, new CommentRequest(lastId, mProgramInfo.getProgramId()));
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        String content = mEdtComment.getText().toString();
        // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            ToastHelper.showTextToast(context, "请输入内容");
            return;
        }
        ProgramApi.postComment(new HTTPHandler() {
            @Override
            public void onFinish(BaseResponse response) {
                if (response.isOk()) {
                    // The box is cleared only once the server accepted the post, so a failed post
                    // keeps the typed text.
                    mEdtComment.setText("");
                    // Fetching after the last id adds just the new comments instead of reloading
                    // the whole list.
                    getServer_comment();
                }
            }
        }, new PublishCommentRequest(mProgramInfo.getProgramId(), content));
    }
}
