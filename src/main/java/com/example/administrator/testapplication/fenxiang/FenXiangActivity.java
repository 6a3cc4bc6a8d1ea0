/*
 * Shows an invite QR image and code and shares them to WeChat. initView gets the share helper.
 * setQrCode, part of FenXiangContract.View, stores the QR link, loads its image into erweima and
 * puts the user code in yaoqingma. share() later reads both back, so what it sends depends on
 * setQrCode having run.
 */
package com.example.administrator.testapplication.fenxiang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.wxapi.WeChatShareUtil;
import com.example.zxp_net_library.bean.QrCodeBean;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.utils.ToastUtils;

/**
 * Invite screen: shows the user's QR code and invite code, and shares the invitation to WeChat.
 */
public class FenXiangActivity extends BaseActivity<FenXiangPresenter, FenXiangModel> implements FenXiangContract.View {

    @BindView(R.id.yaoqing_fanhui)
    ImageView yaoqingFanhui;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.yaoqingma)
    TextView yaoqingma;
    @BindView(R.id.yaoqing_bt)
    Button yaoqingBt;
    @BindView(R.id.zhengbuju)
    RelativeLayout zhengbuju;
    @BindView(R.id.tupian)
    ImageView tupian;

    /**
     * Set in initView from WeChatShareUtil.getInstance and used by share().
     */
    private WeChatShareUtil weChatShareUtil;
    /**
     * The QR image link, which is also the shared link; null until the reply arrives.
     */
    private String mQrLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fen_xiang;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        weChatShareUtil = WeChatShareUtil.getInstance(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setQrCode(QrCodeBean.DataBean dataBean) {
        mQrLink = dataBean.getQrcode();
        // Glide caches the decoded image on disk, loads it at high priority and skips the fade-in
        // animation.
        GlideApp.with(mContext)
                .load(dataBean.getQrcode())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .dontAnimate()
                .into(erweima);
        // share() reads the invite code back from this TextView rather than from a field.
        yaoqingma.setText(dataBean.getUser_code());
    }

    @OnClick({R.id.yaoqing_fanhui, R.id.yaoqing_bt})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, and any other id would do
        // nothing.
        switch (view.getId()) {
            case R.id.yaoqing_fanhui:
                finish();
                break;
            case R.id.yaoqing_bt:
                share();
                break;
        }
    }

    /**
     * Shares the QR code link with the shown invite code to a WeChat chat.
     */
    private void share() {
        String title = "邀请您一起学习";
        // With invite code ABC123, the description becomes "我的邀请码：ABC123".
        String description = "我的邀请码：" + yaoqingma.getText().toString();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        // A false result from shareUrl shows a toast whose text says WeChat was not detected.
        boolean bool = weChatShareUtil.shareUrl(mQrLink, title, thumb, description, 0);
        if (!bool)
            ToastUtils.showToast(mContext, "没有检测到微信");
    }
}
