/*
 * Shows the VIP purchase screen and starts an in-app WeChat payment for the logged-in user.
 * Tapping the open button asks the presenter for a payment order. The presenter passes a
 * successful order back through startWechatPay, which turns it into a WeChat pay request. The
 * close icon only finishes the activity. BaseActivity supplies mPresenter and mContext to these
 * methods.
 */
package com.example.administrator.testapplication.kaivip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.testapplication.R;
import com.example.zxp_net_library.bean.WXpayBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuang.library.base.BaseActivity;

public class VipActivity extends BaseActivity<VipPresenter, VipModel> implements VipContract.View {
    @BindView(R.id.tv_jiaqian)
    TextView tvJiaqian;
    @BindView(R.id.iv_tuichu)
    ImageView ivTuichu;
    @BindView(R.id.ll_card1)
    LinearLayout llCard1;
    @BindView(R.id.bt_kaitong)
    Button btKaitong;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @OnClick({R.id.bt_kaitong, R.id.iv_tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_kaitong:
                // This reads the user id from the stored login, so a login must already be saved
                // before this button is tapped.
                mPresenter.getWXpayBean(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());

                break;
            case R.id.iv_tuichu:
                finish();
                break;
        }
    }

    /**
     * The presenter calls this only for a reply whose code is "1", so the order fields are
     * expected to be filled in.
     */
    @Override
    public void startWechatPay(WXpayBean wXpayBean) {
        // The app is registered with the SDK before sendReq, and the request is built from the
        // server's order. The order fields are copied unchanged so that they match the
        // server-supplied sign. Only packageValue is a fixed string.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.registerApp("WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = wXpayBean.getData().getAppid();
        request.partnerId = wXpayBean.getData().getPartnerid();
        request.prepayId = wXpayBean.getData().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wXpayBean.getData().getNoncestr();
        request.timeStamp = wXpayBean.getData().getTimestamp();
        request.sign = wXpayBean.getData().getSign();
        api.sendReq(request);

    }


}
