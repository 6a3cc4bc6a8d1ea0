/*
 * Shows a list of help documents and opens one in a web page screen when tapped. The presenter
 * delivers the list through setHelpDocList, which stores it in mHelpDoc and feeds the adapter. The
 * item click handler then reads the tapped entry from mHelpDoc by position and passes its HTML
 * path and title to HowActivity as intent extras. The back icon closes the screen.
 */
package com.example.administrator.testapplication.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.how.HowActivity;
import com.example.zxp_net_library.bean.HelpDocBean;
import com.yuang.library.base.BaseActivity;

import java.util.List;

public class HelpActivity extends BaseActivity<HelpPresenter, HelpModel> implements HelpContract.View {

    @BindView(R.id.iv_brack)
    ImageView ivBrack;
    @BindView(R.id.rv_helpDoc)
    RecyclerView rvHelpDoc;
    /**
     * Built in initView; it must exist before setHelpDocList runs, since that method calls
     * setNewData on it.
     */
    BaseQuickAdapter<HelpDocBean.DataBean, BaseViewHolder> mHelpDocAdapter;
    /**
     * The same list the adapter holds; clicks index into it by position, and it is only assigned
     * together with the adapter data.
     */
    List<HelpDocBean.DataBean> mHelpDoc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initHelpDocAdapter();
    }

    private void initHelpDocAdapter() {
        mHelpDocAdapter = new BaseQuickAdapter<HelpDocBean.DataBean, BaseViewHolder>(R.layout.item_helplist) {
            @Override
            protected void convert(BaseViewHolder helper, HelpDocBean.DataBean item) {
                // Example: id 3 and title "Reset password" render as "3." and "Reset password?".
                helper.setText(R.id.doc_id, item.getId() + ".");
                helper.setText(R.id.tv_biaoti, item.getTitle() + "?");
                // Registers the row's ll_doc view with the child click listener below, which is
                // what opens the document.
                helper.addOnClickListener(R.id.ll_doc);
            }
        };
        rvHelpDoc.setLayoutManager(new LinearLayoutManager(this));
        rvHelpDoc.setFocusable(false);
        rvHelpDoc.setAdapter(mHelpDocAdapter);
        mHelpDocAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.ll_doc:
                    // The extra keys "HtmlPath" and "Title" are the ones HowActivity reads in
                    // onCreate.
                    startActivity(new Intent(mContext, HowActivity.class)
                            .putExtra("HtmlPath", mHelpDoc.get(position).getHtmlPath())
                            .putExtra("Title",mHelpDoc.get(position).getTitle()));
                    break;
            }
        });
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @OnClick(R.id.iv_brack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_brack:
                finish();
                break;
        }
    }

    @Override
    public void setHelpDocList(List<HelpDocBean.DataBean> data) {
        mHelpDoc = data;
        mHelpDocAdapter.setNewData(data);

    }
}
