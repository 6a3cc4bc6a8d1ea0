/*
 * Shows the user's course viewing history in a paged list with pull-to-refresh and load-more. The
 * spinner starts on, and the presenter's onStart loads page 1 with ten rows. Pulling down calls
 * getFirstPage, and reaching the list's end calls getNextPage. The presenter answers with
 * setHistoryList for a page that has data, or with setEmpty on a failure or a page past the total.
 * Both stop the spinner. A page with fewer than ten rows closes load-more.
 */
package com.example.administrator.testapplication.lishi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.zxp_net_library.bean.HistoryListBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseActivity;

import java.util.List;

public class LishiActivity extends BaseActivity<LishiPresenter, LishiModel>
        implements LishiContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lishi_fanhui)
    ImageView lishiFanhui;
    @BindView(R.id.mRecyclerView_lihsi)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The adapter keeps every row loaded so far, across all pages.
     */
    BaseQuickAdapter<HistoryListBean.DataBean, BaseViewHolder> mHistoryAdapter;
    /**
     * This holds only the most recent page delivered, not the full list.
     */
    List<HistoryListBean.DataBean> mHistoryList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_lishi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();

        initHistoryAdapter();


    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorScheme(R.color.zhuse);
        // The spinner is shown before the first reply arrives. Either callback from the presenter
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initHistoryAdapter() {
        mHistoryAdapter = new BaseQuickAdapter<HistoryListBean.DataBean, BaseViewHolder>(R.layout.item_xiangqing) {


            @Override
            protected void convert(BaseViewHolder helper, HistoryListBean.DataBean item) {
                // The half-size thumbnail is shown first, at low priority. The RESOURCE strategy
                // keeps the decoded image on disk for quick rebinding while scrolling.
                GlideApp.with(mContext)

                        .load(item.getCourse_img())

                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .thumbnail(0.5f)
                        .priority(Priority.LOW)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_kecheng));

                helper.setText(R.id.tv_mingcheng, item.getCourse_name());

                helper.setText(R.id.tv_jianjie, item.getCourse_brief());

                helper.setText(R.id.tv_renshu, item.getLook_man() + "人");

                // An is_vip of 0 labels the course free ("免费"). Any other value labels it VIP.
                if (item.getIs_vip() == 0){
                    helper.setText(R.id.tv_VIP_boolean,"免费");
                }else {
                    helper.setText(R.id.tv_VIP_boolean,"VIP");
                }

                // Appending "" turns the raw create_time into text with no date formatting.
                helper.setText(R.id.tv_shangjiaTime, item.getCreate_time() + "");

                // This registers the row view for child clicks, so the listener below receives the
                // tap.
                helper.addOnClickListener(R.id.list_item);
            }
        };
        mHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.list_item:
                    // position indexes the adapter's full list, not only the last loaded page
                    startActivity(new Intent(mContext, BoFangActivity.class).putExtra("Course_id", "" + mHistoryAdapter.getData().get(position).getCourse_id()));
                    break;
            }
        });
        // Tying load-more to the RecyclerView makes the adapter call onLoadMoreRequested when the
        // last row comes into view.
        mHistoryAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mHistoryAdapter);


    }

    @OnClick(R.id.lishi_fanhui)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lishi_fanhui:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setHistoryList(int page, List<HistoryListBean.DataBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mHistoryList = data;
        // Ten is the page size the presenter asks for. Page 1 with 10 rows replaces the list and
        // leaves load-more open. Page 3 with 4 rows is appended, and then load-more ends. If
        // exactly ten rows remain, load-more stays open; the next page is past totalcount, so the
        // presenter calls setEmpty.
        if (data.size() >= 10) {
            if (page == 1) {
                mHistoryAdapter.setNewData(data);
            } else {
                mHistoryAdapter.addData(data);
                // This lets the adapter fire onLoadMoreRequested again for the following page.
                mHistoryAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                mHistoryAdapter.setNewData(data);
            } else {
                mHistoryAdapter.addData(data);
            }
            mHistoryAdapter.loadMoreEnd();
            setEmpty();
        }
    }

    @Override
    public void onRefresh() {
       // Resets to page 1. setNewData then replaces the rows that were already loaded.
       mPresenter.getFirstPage(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
    }
    @Override
    public void onLoadMoreRequested() {
        // The presenter raises its page counter and asks for that page.
        mPresenter.getNextPage(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
    }

    /**
     * This is reached on a network error, on a page past totalcount, and from a short page in
     * setHistoryList.
     */
    @Override
    public void setEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Stops the spinner and ends load-more; the rows and their scroll position stay.
        mHistoryAdapter.loadMoreEnd();

    }

}
