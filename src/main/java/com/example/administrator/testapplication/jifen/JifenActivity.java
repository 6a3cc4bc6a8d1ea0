/*
 * Points screen: shows the user's points, counts of VIP and non-VIP users with a list of users,
 * and a button that exchanges points for membership. initView asks for the points needed for
 * membership and builds the list adapter. The presenter fills the views through the setter
 * methods. After a successful exchange, setDuiHuanBean refetches the points data and logs in again
 * with stored credentials so the saved login info is replaced.
 */
package com.example.administrator.testapplication.jifen;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.uitls.BaocunXinxi;
import com.example.zxp_net_library.bean.DatasBean;
import com.example.zxp_net_library.bean.DuiHuanData;
import com.example.zxp_net_library.bean.MeInterBean;
import com.yuang.library.base.BaseActivity;

import java.util.List;
import java.util.Properties;

public class JifenActivity extends BaseActivity<JifenPresenter, JifenModel> implements JifenContract.View {

    @BindView(R.id.jifen_fanhui)
    ImageView jifenFanhui;
    @BindView(R.id.jifen_bianji)
    TextView jifenBianji;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bt_duihuan)
    Button btDuihuan;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_youVIP)
    TextView tvYouVIP;
    @BindView(R.id.tv_meiVIP)
    TextView tvMeiVIP;
    /**
     * Created in initMeInterAdapter; setAllBeanList relies on it being built first.
     */
    BaseQuickAdapter<MeInterBean.DataBean.UserdataBean, BaseViewHolder> mMeInterAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter.jifen();
        initMeInterAdapter();
    }

    private void initMeInterAdapter() {
        mMeInterAdapter = new BaseQuickAdapter<MeInterBean.DataBean.UserdataBean, BaseViewHolder>(R.layout.recyclerview_item_me_inter) {
            @Override
            protected void convert(BaseViewHolder helper, MeInterBean.DataBean.UserdataBean item) {
                helper.setText(R.id.mItemTvUserName, item.getUser_name());
                helper.setText(R.id.mItemTvUserPhone, item.getUser_phone());
                // Only a user_vip of 1 changes the status text colour; other values set no colour
                // here.
                if (item.getUser_vip() == 1) {
                    helper.setTextColor(R.id.tv_boolean, Color.parseColor("#32CD32"));
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mMeInterAdapter);
    }

    @OnClick({R.id.jifen_fanhui, R.id.bt_duihuan, R.id.jifen_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jifen_fanhui:
                finish();
                break;
            case R.id.bt_duihuan:
                // Starts the exchange; the refresh that follows happens in setDuiHuanBean, which
                // the presenter calls only on success.
                mPresenter.duihuan();
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setMeInterBean(MeInterBean meInterBean) {
        // Appending "" makes the value a String; a bare int passed to setText would be taken as a
        // string resource id.
        tvJifen.setText(meInterBean.getData().getInter_number() + "");
    }

    @Override
    public void setVipBeanList(MeInterBean.DataBean vip) {
        tvYouVIP.setText("VIP人数：" + vip.getVip_count() + "人");
        tvMeiVIP.setText("非VIP人数：" + vip.getNotvip_count() + "人");

    }

    @Override
    public void setAllBeanList(List<MeInterBean.DataBean.UserdataBean> all) {
        mMeInterAdapter.setNewData(all);
    }

    @Override
    public void setDuiHuanBean(DuiHuanData duiHuanData) {
        // Refreshes the points total and user lists after the exchange.
        mPresenter.index_meInter();
        // Credentials come from a properties store; when none are saved, the re-login is skipped.
        Properties properties = BaocunXinxi.getProObject(mContext);
        if (properties != null) {
            String name = properties.getProperty("username");
            String paw = properties.getProperty("password");
            // A response code of "1" makes the presenter save this login as the current login
            // info.
            mPresenter.front_login(name, paw);
        }
    }

    @Override
    public void setjifen(DatasBean.DataBean data) {
        jifen.setText(data.getJifen() + "积分可兑换会员");
    }
}
