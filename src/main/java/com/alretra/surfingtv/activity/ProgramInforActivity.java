/*
 * Hosts two tab fragments, topic and boutique, for one program and switches between them with a
 * radio group. initView reads programId from the intent. initFragment then prepares a shared
 * argument bundle, picks up any fragments the fragment manager already holds under their tags, and
 * checks the topic button so the listener shows the first tab. Each switch hides every existing
 * fragment and then either adds the selected one, creating it once, or shows it again.
 */
package com.alretra.surfingtv.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.alretra.surfingtv.BaseActivity;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.fragment.ProgramBoutiqueFragment;
import com.alretra.surfingtv.fragment.ProgramTopicFragment;

public class ProgramInforActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rbtn_topic)
    RadioButton mRbtnTopic;
    @Bind(R.id.rbtn_boutique)
    RadioButton mRbtnBoutique;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * Program id taken from the intent extra "programId"; it is 0 when the extra is absent.
     * Fragments receive it through mBundle and can also read it through getProgramId.
     */
    private int programId;
    private FragmentManager mFragmentManager;
    private Bundle mBundle;
    private ProgramTopicFragment mProgramTopicFragment;
    private ProgramBoutiqueFragment mProgramBoutiqueFragment;


    @Override
    public void layout() {
        setContentView(R.layout.activity_programinfor);
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("逛电视");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        programId = getIntent().getIntExtra("programId", 0);
        initFragment();
    }

    private void initFragment() {
        // One bundle serves as the arguments of both fragments, so both see the same programId.
        mBundle = new Bundle();
        mBundle.putInt("programId", programId);
        mFragmentManager = getSupportFragmentManager();
        // After a rotation the fragment manager has brought the tabs back: they are shown again,
        // not added a second time.
        mProgramTopicFragment = (ProgramTopicFragment) mFragmentManager.findFragmentByTag("topic");
        mProgramBoutiqueFragment = (ProgramBoutiqueFragment) mFragmentManager.findFragmentByTag("boutique");
        // The listener is set before the topic button is checked, so that check reaches
        // onCheckedChanged and shows the first tab.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRbtnTopic.setChecked(true);
    }

    public int getProgramId(){
        return programId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch uses a new transaction. Hiding both fragments first leaves at most the
        // selected one visible once the transaction is committed.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);   // 先隐藏已显示的Fragment

        switch (checkedId){
            case R.id.rbtn_topic:
                if (mProgramTopicFragment == null){
                    mProgramTopicFragment = new ProgramTopicFragment();     // 创建Fragment
                    mProgramTopicFragment.setArguments(mBundle);
                    // The tag added here is the one initFragment looks up, so the two strings must
                    // stay equal; the same holds for "boutique".
                    fragmentTransaction.add(R.id.fl_content, mProgramTopicFragment, "topic");
                }else {
                    fragmentTransaction.show(mProgramTopicFragment);        // 显示Fragment
                }
                break;
            case R.id.rbtn_boutique:
                if (mProgramBoutiqueFragment == null){
                    mProgramBoutiqueFragment = new ProgramBoutiqueFragment();
                    mProgramBoutiqueFragment.setArguments(mBundle);
                    fragmentTransaction.add(R.id.fl_content, mProgramBoutiqueFragment, "boutique");
                }else {
                    fragmentTransaction.show(mProgramBoutiqueFragment);
                }
                break;
        }

        fragmentTransaction.commit();   // 提交事务处理
    }

    /**
     * Hides only fragments that exist; a tab never opened is still null and is skipped.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mProgramTopicFragment != null){
            fragmentTransaction.hide(mProgramTopicFragment);
        }
        if (mProgramBoutiqueFragment != null){
            fragmentTransaction.hide(mProgramBoutiqueFragment);
        }
    }


}
