// Stand-in for com.yuang.library: the MVP base activity. It sets the layout, binds the views,
// makes the presenter and model from the type arguments, hands them over, starts the presenter
// and then calls initView.
package com.yuang.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.yuang.library.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    protected Context mContext;
    protected P mPresenter;
    protected M mModel;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        parseIntentData(getIntent(), false);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        mPresenter.setVM(this, mModel);
        mPresenter.onStart();
        initView(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntentData(intent, true);
    }

    /** Reads what the screen needs from its intent, before the layout is set. */
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
    }

    public void showToast(String text) {
        ToastUtils.showToast(this, text);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }
}
