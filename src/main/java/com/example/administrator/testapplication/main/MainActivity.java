/*
 * Login screen. If a saved login already exists, it forwards straight to ShouYeActivity. Otherwise
 * it shows account and password fields; their values are saved through BaocunXinxi and sent to
 * MainPresenter.front_login. On a successful reply the presenter calls back goMain, which opens
 * ShouYeActivity and closes this screen. The two text links open the registration and
 * password-reset screens.
 */
package com.example.administrator.testapplication.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.chongzhi.ChongZhiActivity;
import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.administrator.testapplication.uitls.BaocunXinxi;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.zhuce.ZhuCeActivity;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.glide.GlideCircleTransform;
import com.yuang.library.utils.ToastUtils;

public class MainActivity extends BaseActivity<MainPresenter,MainModel> implements MainContract.View {


    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.bt_denglu)
    Button btDenglu;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;

    @Override
    public int getLayoutId() {
        // The saved-login check happens here, before the layout is used. The layout id is returned
        // in both branches because the method must still return an int, even when the activity is
        // already finishing.
        if (LocalDataManager.getInstance().getLoginInfo()==null){
            return R.layout.activity_main;
        }else {
            startActivity(new Intent(this, ShouYeActivity.class));
            finish();
        }
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Loads the bundled logo through Glide with a circular transform. It uses the same
        // drawable as the placeholder, a half-size thumbnail and no fade animation.
        GlideApp.with(mContext).load(R.mipmap.logo1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.logo1).thumbnail(0.5f).transform(new GlideCircleTransform(mContext))
                .priority(Priority.LOW).dontAnimate().into(logo);
    }

    @OnClick({R.id.bt_denglu, R.id.tv_zhuce, R.id.tv_wangjimima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_denglu:
                // The account is checked before the password, so with both fields empty only the
                // account prompt is shown.
                if (TextUtils.isEmpty(etZhanghao.getText().toString())) {
                	ToastUtils.showToast(mContext, "请输入您的账号/昵称");
                } else if (TextUtils.isEmpty(etMima.getText().toString())){
                    ToastUtils.showToast(mContext, "请输入您的密码");
                } else {
                    // The credentials are stored before the request is sent, whether or not the
                    // login then succeeds. ShouYeActivity reads the stored username and password
                    // back through BaocunXinxi.getProObject.
                    BaocunXinxi.saveProUserInfo(mContext,etZhanghao.getText().toString(),etMima.getText().toString());

                    mPresenter.front_login(etZhanghao.getText().toString(),etMima.getText().toString());
                }

                break;
            case R.id.tv_zhuce:
                startActivity(ZhuCeActivity.class);
                break;
            case R.id.tv_wangjimima:
            	startActivity(ChongZhiActivity.class);
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void goMain() {
        // Called by MainPresenter only after a reply with code "1" has been stored. Finishing
        // keeps the login screen off the back stack.
        startActivity(ShouYeActivity.class);
        finish();

    }
}
