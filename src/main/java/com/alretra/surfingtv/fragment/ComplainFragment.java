/*
 * Shows one program's image and opens the complaint screen for it when tapped. newInstance puts
 * the bean in the arguments under "programInfo", and onCreate reads it back, so the fragment must
 * be built through newInstance. onCreateView binds the image, loads its URL, and sets a click that
 * starts ComplainActivity with the same bean. onDestroyView unbinds the view.
 */
package com.alretra.surfingtv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretra.surfingtv.R;
import com.alretra.surfingtv.activity.ComplainActivity;
import com.alretra.surfingtv.entity.ProgramListBean;
import com.alretra.surfingtv.utils.ImageHelper;
import com.alretra.surfingtv.utils.LogHelper;

public class ComplainFragment extends Fragment {

    private ProgramListBean            mProgramInfo;
    @Bind(R.id.iv_program) ImageView mIvProgram;

    /**
     * Arguments are restored when the framework recreates the fragment, so the bean survives
     * recreation.
     */
    public static ComplainFragment newInstance(ProgramListBean programInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("programInfo", programInfo);

        ComplainFragment fragment = new ComplainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null for a fragment built without newInstance, which makes this
        // line throw.
        mProgramInfo = (ProgramListBean) getArguments().getSerializable("programInfo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        ButterKnife.bind(this, view);


        String url = mProgramInfo.getImageUrl();
            if (!url.equals(mIvProgram.getTag())) {
                ImageHelper.getInstance().displayImage(url, mIvProgram,ImageHelper.loadingOptions);
                mIvProgram.setTag(url);
            }
        mIvProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ComplainActivity.class);
                // Passes the bean under the same "programInfo" key that this fragment reads from
                // its arguments.
                intent.putExtra("programInfo", mProgramInfo);
                startActivity(intent);
                LogHelper.d("++++++++++"+mProgramInfo.toString());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
