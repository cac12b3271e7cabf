package com.alretra.surfingtv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

/**
 * 所有页面的基类: layout() 设置布局, 绑定控件后 initView() 初始化.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activity itself, for the subclasses' listeners that need a Context or an Activity.
     */
    protected BaseActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        layout();
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 设置布局, 在绑定控件之前调用
     */
    public abstract void layout();

    /**
     * 初始化控件, 在绑定控件之后调用
     */
    public abstract void initView();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 左上角返回
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
