/*
 * Password-reset screen where the user enters a phone number, a verification code and the new
 * password twice. The code button starts a countdown on itself and asks the presenter to send a
 * code. The reset button hands all four fields to the presenter, which calls setUI after a
 * successful reset.
 */
package com.example.administrator.testapplication.chongzhi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.uitls.ChongZhiTime;
import com.yuang.library.base.BaseActivity;

public class ChongZhiActivity extends BaseActivity<ChongZhiPresenter,ChongZhiModel> implements ChongZhiContract.View{

    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.bt_huquyanzheng)
    Button btHuquyanzheng;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.et_mima1)
    EditText etMima1;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.bt_chongzhi)
    Button btChongzhi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chong_zhi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setUI() {
        // Called by the presenter only after the reset succeeds, so a successful reset closes this
        // screen.
        finish();
    }


    @OnClick({R.id.bt_huquyanzheng, R.id.bt_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_huquyanzheng:
                // With an empty phone field only a toast is shown; no countdown starts and no code
                // is requested.
                if (TextUtils.isEmpty(etShoujihao.getText().toString())){
                    showToast("请输入手机号");
                }else {
                    // The countdown is given the code button, a 60000 ms span and a 1000 ms step.
                    ChongZhiTime chongZhiTime = new ChongZhiTime(btHuquyanzheng,60000,1000);
                    chongZhiTime.start();
                    mPresenter.index_send(etShoujihao.getText().toString());
                }
                break;
            case R.id.bt_chongzhi:
                // Fields are not checked here; the presenter shows whatever message the server
                // returns.
                mPresenter.index_resetPwd(etShoujihao.getText().toString(),etYanzhengma.getText().toString(),etMima1.getText().toString(),etXinmima.getText().toString());
                break;
        }
    }
}
