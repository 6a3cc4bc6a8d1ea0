/*
 * Shows the logged-in user's profile (avatar, name, remaining days and today's sign-in state) plus
 * entries that open the help, VIP, personal info, invite, history and points screens. The profile
 * is fetched through MyPresenter each time the fragment resumes and lands in setPersonBean, which
 * also records the sign-in flag. Tapping sign-in either toasts that it is already done or asks the
 * presenter to post it, and setView then marks it done locally. Logging out clears the stored
 * login info and returns to MainActivity.
 */
package com.example.administrator.testapplication.shouye.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.fenxiang.FenXiangActivity;
import com.example.administrator.testapplication.geren.GerenActivity;
import com.example.administrator.testapplication.help.HelpActivity;
import com.example.administrator.testapplication.jifen.JifenActivity;
import com.example.administrator.testapplication.kaivip.VipActivity;
import com.example.administrator.testapplication.lishi.LishiActivity;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.zxp_net_library.bean.AddIntegralBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseFragment;
import com.yuang.library.glide.GlideCircleTransform;
import com.yuang.library.utils.ToastUtils;

public class MyFragment extends BaseFragment<MyPresenter, MyModel> implements MyContract.View{

    @BindView(R.id.iv_touxiang1)
    ImageView ivTouxiang1;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.iv_chongzhi)
    ImageView ivChongzhi;
    @BindView(R.id.shengyu_time)
    TextView shengyuTime;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.qiandao_iv)
    ImageView qiandaoIv;
    @BindView(R.id.ll_qiandao)
    LinearLayout llQiandao;
    @BindView(R.id.bangzhu)
    LinearLayout bangzhu;
    @BindView(R.id.bt_tuichu)
    Button btTuichu;
    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.lishi)
    LinearLayout lishi;
    @BindView(R.id.jifen)
    LinearLayout jifen;
    /**
     * Today's sign-in state: 1 means signed in, and any other value lets a tap send a sign-in
     * request. It is set from each profile response and by setView.
     */
    private int IS_QIANDAO = 0;

    public static MyFragment newInstance(String param1) {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_chongzhi, R.id.bangzhu, R.id.iv_touxiang1, R.id.ll_qiandao, R.id.bt_tuichu, R.id.yaoqing,R.id.lishi,R.id.jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chongzhi:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.bangzhu:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.iv_touxiang1:
                startActivity(new Intent(getActivity(), GerenActivity.class));
                break;
            case R.id.ll_qiandao:
                // Until the first profile response arrives the flag is still 0, so an early tap
                // posts a sign-in.
                if (IS_QIANDAO == 1) {
                    ToastUtils.showToast(mContext, "今日已签到");
                } else {
                    // Reads the stored login info, so a logged-in user is needed.
                    mPresenter.addIntegral(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
                }
                break;
            case R.id.bt_tuichu:
                // Login info is cleared before leaving, and the host activity is finished so it is
                // not left on the back stack.
                LocalDataManager.getInstance().clearLoginInfo();
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.yaoqing:
                startActivity(new Intent(getActivity(), FenXiangActivity.class));

                break;
            case R.id.lishi:
                startActivity(new Intent(getActivity(),LishiActivity.class));
                break;
            case R.id.jifen:
                startActivity(new Intent(getActivity(),JifenActivity.class));
                break;

        }
    }

    @Override
    public void setPersonBean(PersonBean personBean) {
        GlideApp.with(mContext).load(personBean.getData().getUser_head()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.logo1).thumbnail(0.5f)
                .transform(new GlideCircleTransform(mContext)).priority(Priority.LOW).dontAnimate().into(ivTouxiang1);
        userName.setText(personBean.getData().getUser_name());
        // The remaining day count is placed inside the text, e.g. a residue of 5 gives 剩余5天.
        shengyuTime.setText("剩余" + personBean.getData().getResidue_day() + "天");
        // Overwrites whatever setView set locally, so every profile refresh takes the server's
        // value.
        IS_QIANDAO = personBean.getData().getSignin();
        if (IS_QIANDAO == 1) {
            qiandaoIv.setImageResource(R.mipmap.qiandao_true);
        } else {
            qiandaoIv.setImageResource(R.mipmap.qiandao_falae);
        }
    }

    @Override
    public void setView(AddIntegralBean addIntegralBean) {
        ToastUtils.showToast(mContext, "签到成功，" + addIntegralBean.getMessage());
        // Marked locally so a second tap toasts instead of posting again before the next profile
        // refresh.
        IS_QIANDAO = 1;
        qiandaoIv.setImageResource(R.mipmap.qiandao_true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, such as on returning from the VIP or personal-info
        // screens, so the name, avatar and days shown are refreshed.
        mPresenter.index_person();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }
}
