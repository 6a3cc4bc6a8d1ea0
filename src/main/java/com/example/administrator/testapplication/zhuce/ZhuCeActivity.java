/*
 * Registration screen: it binds its input fields and buttons, shows a round logo, and checks that
 * the required fields are filled in before asking the presenter to send a verification code or to
 * register. It opens MainActivity once the presenter calls setSuccess. Clicks from four views all
 * arrive in onViewClicked, which dispatches on the view id. The presenter and context come from
 * BaseActivity. The timer object created on each code request is kept in a field so that onDestroy
 * can cancel it.
 */
package com.example.administrator.testapplication.zhuce;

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
import com.example.administrator.testapplication.how.HowActivity;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.uitls.SendSmsTimerUtils;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.glide.GlideCircleTransform;

public class ZhuCeActivity extends BaseActivity<ZhuCePresenter, ZhuCeModel> implements ZhuCeContract.View{

    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_yanzheng)
    Button btYanzheng;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    @BindView(R.id.bt_zhuce)
    Button btZhuce;
    @BindView(R.id.zhuce_logo)
    ImageView zhuceLogo;
    @BindView(R.id.yonghuXY)
    TextView yonghuXY;
    @BindView(R.id.yinshiZC)
    TextView yinshiZC;
    /**
     * Null until the first code request passes the account check, and each later request replaces
     * it with a new instance.
     */
    private SendSmsTimerUtils mTimeCountUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhu_ce;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Loads the bundled logo through a circle transform, using the same resource as
        // placeholder, a half-size thumbnail, low priority and no fade animation.
        GlideApp.with(mContext)
                .load(R.mipmap.logo1)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.logo1)
                .thumbnail(0.5f)
                .transform(new GlideCircleTransform(mContext))
                .priority(Priority.LOW)
                .dontAnimate()
                .into(zhuceLogo);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @OnClick({R.id.bt_yanzheng, R.id.bt_zhuce,R.id.yonghuXY,R.id.yinshiZC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yanzheng:
                // Only the account is checked before a code request. The timer is started before
                // the request is made, so it keeps running even if the request later fails.
                if (TextUtils.isEmpty(etZhanghao.getText().toString())) {
                    showToast("请输入您的账号");
                    return;
                }
                // Built with the button and the values 60000 and 1000. Any earlier instance held
                // in the field is replaced here without being cancelled first.
                mTimeCountUtil = new SendSmsTimerUtils(btYanzheng, 60000, 1000);
                mTimeCountUtil.start();
                mPresenter.index_send(etZhanghao.getText().toString());
                break;
            case R.id.bt_zhuce:
                // Account, code and password are checked in that order, and the first empty one
                // stops the handler with its own toast. The etYaoqingma text is never checked and
                // is passed on even when empty.
                if (TextUtils.isEmpty(etZhanghao.getText().toString())) {
                    showToast("请输入您的账号");
                    return;
                }
                if (TextUtils.isEmpty(etYanzheng.getText().toString())) {
                    showToast("请输入正确的验证码");
                    return;
                } if (TextUtils.isEmpty(etMima.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }
                // Arguments follow the contract's order: account, password, code, then the
                // etYaoqingma text. The password is the third field checked but the second
                // argument.
                mPresenter.index_register(etZhanghao.getText().toString(),etMima.getText().toString(),etYanzheng.getText().toString(),etYaoqingma.getText().toString());
                break;
            case R.id.yonghuXY:
                // Both links open the same HowActivity and pass the page address under the
                // "HtmlPath" extra.
                startActivity(new Intent(mContext, HowActivity.class).putExtra("HtmlPath","http://app.example/yonghu.html"));
                break;
            case R.id.yinshiZC:
                startActivity(new Intent(mContext, HowActivity.class).putExtra("HtmlPath","http://app.example/yinsi.html"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running stops with the screen.
        if (mTimeCountUtil != null) mTimeCountUtil.cancel();
    }

    @Override
    public void setSuccess() {
        // Called by the presenter only when the register reply has code "1". This screen does not
        // finish itself, so it stays below MainActivity on the back stack.
        startActivity(new Intent(mContext,MainActivity.class));
    }
}
