/*
 * Shows a keyword search over courses. Tapping tv_sousuo sends the text in etSearch to the
 * presenter, which calls setDataList with the matching courses, and those courses fill the
 * RecyclerView. The same list is stored in mSearchdata and given to the adapter, so a tap on a row
 * reads the course id at that position and opens BoFangActivity with it. Tapping iv_fanhui
 * finishes the screen.
 */
package com.example.administrator.testapplication.sousuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.utils.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the latest result list, the same reference the adapter shows. It stays null until the
     * first successful search, and until then the list has no rows to tap.
     */
    List<LessClassListBean.DataBean> mSearchdata;
    BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder> mSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        initSearchAdapter();
    }

    private void initSearchAdapter() {
        // Each row binds the image, name, brief, look count with a suffix, a label chosen by
        // is_vip, and the create time into item_xiangqing.
        mSearchAdapter = new BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder>(R.layout.item_xiangqing) {
            @Override
            protected void convert(BaseViewHolder helper, LessClassListBean.DataBean item) {
                // A half-size thumbnail loads first, the decoded resource is cached on disk, and
                // the image appears without a fade animation.
                GlideApp.with(mContext)
                        .load(item.getCourse_img())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                        .thumbnail(0.5f) //显示50%
                        .priority(Priority.LOW) //低优先级
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_kecheng));
                helper.setText(R.id.tv_mingcheng, item.getCourse_name());
                helper.setText(R.id.tv_jianjie, item.getCourse_brief());
                helper.setText(R.id.tv_renshu, item.getLook_man()+"人");
                // Only is_vip equal to 0 gets the first label; any other value, such as 1 or 2,
                // shows VIP.
                if (item.getIs_vip()==0){
                    helper.setText(R.id.tv_VIP_boolean,"免费");
                }else {
                    helper.setText(R.id.tv_VIP_boolean,"VIP");
                }
                helper.setText(R.id.tv_shangjiaTime, item.getCreate_time());

                // Registers the row root as a child-click target, which is what routes taps to the
                // listener set below.
                helper.addOnClickListener(R.id.list_item);
            }
        };

        mSearchAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.list_item:
                    // position indexes mSearchdata, which matches the adapter rows because
                    // setDataList hands both the same list. The id is sent as a string, so 42
                    // becomes "42".
                    startActivity(new Intent(mContext, BoFangActivity.class)
                            .putExtra("Course_id",""+mSearchdata.get(position).getCourse_id())
                    );

                    break;
            }
        }));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mSearchAdapter);

    }

    @OnClick({R.id.iv_fanhui, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_sousuo:
                // Empty text does not search, but a single space is not empty here and is still
                // sent.
                if (!TextUtils.isEmpty(etSearch.getText().toString())){

                    // Always asks for page 1 with 10 results and empty strings for every filter
                    // except the keyword, so each search replaces the previous list rather than
                    // adding pages.
                    mPresenter.index_lessClassList(1,10,"","","","",etSearch.getText().toString());
                }else {
                    ToastUtils.showToast(mContext,"请输入您要了解的课程");
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setDataList(List<LessClassListBean.DataBean> data) {

        // Replaces the list rather than appending to it. setNewData swaps the adapter's data for
        // this same list, so the click handler and the rows stay in step.
        mSearchdata = data;

        mSearchAdapter.setNewData(data);
    }
}
