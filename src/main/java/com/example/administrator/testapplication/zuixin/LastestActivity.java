/*
 * Shows a scrolling list of courses that grows page by page and can be reloaded by a swipe. The
 * five filter strings read from the launching intent are kept in fields and passed unchanged to
 * every request: page 1 at start, getFirstPage on a swipe, and getNextPage when the list scrolls
 * to its end. Results come back through the View callbacks, which replace or extend the adapter's
 * data and stop the spinner or the load-more footer. Tapping a row opens BoFangActivity with that
 * course's id.
 */
package com.example.administrator.testapplication.zuixin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

/**
 * Course list screen filtered by the intent extras. Pages of 10 come from LastestPresenter, which
 * answers through setClassListBean or setEmpty.
 */
public class LastestActivity extends BaseActivity<LastestPresenter, LastestModel> implements
        LastestContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_zuixin)
    RecyclerView rvZuixin;



    /**
     * Filter values from the intent; getStringExtra gives null for any extra that was not
     * supplied, and that null is passed on as is.
     */
    private String class_id;
    private String course_hot;
    private String is_vip;
    private String lastest;
    private String keyword;
    /**
     * Holds only the batch from the latest response; the adapter's own data holds the whole list.
     */
    List<LessClassListBean.DataBean> mLessClassList;
    BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder> mLastestAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lastest;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        class_id = intent.getStringExtra("class_id");
        course_hot = intent.getStringExtra("course_hot");
        is_vip = intent.getStringExtra("is_vip");
        lastest = intent.getStringExtra("lastest");

        keyword = intent.getStringExtra("keyword");


        // Asks for page 1 with 10 rows before the views are set up; setClassListBean and setEmpty
        // both call mLastestAdapter, so the adapter must exist by the time the response is
        // delivered.
        mPresenter.index_lessClassList(1, 10, class_id, course_hot, is_vip, lastest, keyword);

        //  1 建立RefreshLayout对象
        initRefreshLayout();

        // 2 建立Adapter对象
        initLastestAdapter();

    }


    //  1 RefreshLayout对象




    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorScheme(R.color.zhuse);
        // Shows the spinner for the first load started above; setClassListBean or setEmpty turns
        // it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    //  2 建立Adapter对象

    private void initLastestAdapter() {
        // Each row is inflated from item_xiangqing, and convert fills one row from one DataBean.
        mLastestAdapter = new BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder>(R.layout.item_xiangqing) {

            @Override
            protected void convert(BaseViewHolder helper, LessClassListBean.DataBean item) {
                // Glide caches the decoded resource on disk, shows a half-size thumbnail first,
                // and loads at low priority without a fade.
                GlideApp.with(mContext)
                        .load(item.getCourse_img())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .thumbnail(0.5f)
                        .priority(Priority.LOW)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_kecheng));

                helper.setText(R.id.tv_mingcheng, item.getCourse_name());
                helper.setText(R.id.tv_jianjie, item.getCourse_brief());
                helper.setText(R.id.tv_shangjiaTime, "讲师："+item.getCourse_teach());
                helper.setText(R.id.tv_renshu, ""+item.getLook_man());
                // An is_vip of 0 shows the free label; any other value shows VIP.
                if (item.getIs_vip() == 0) {
                    helper.setText(R.id.tv_VIP_boolean,"免费");
                } else {
                    helper.setText(R.id.tv_VIP_boolean,"VIP");
                }
                // Registers the whole row as a clickable child so the child-click listener below
                // receives its taps.
                helper.addOnClickListener(R.id.list_item);

            }
        };


        mLastestAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.list_item:
                    // the adapter holds every loaded page, not only the last one
                    startActivity(new Intent(mContext, BoFangActivity.class).putExtra("Course_id", mLastestAdapter.getData().get(position).getCourse_id() + ""));
                    break;
            }

        });
        // Binding load-more to rvZuixin makes the adapter call onLoadMoreRequested when the list
        // reaches its end.
        mLastestAdapter.setOnLoadMoreListener(this, rvZuixin);
        rvZuixin.setLayoutManager(new LinearLayoutManager(this));
        rvZuixin.setFocusable(false);
        rvZuixin.setAdapter(mLastestAdapter);
    }


    @Override
    public Context getContext() {
        return mContext;
    }


    /**
     * Page 1 replaces the list, and later pages append. A page of 10 or more means more may
     * follow, so load-more stays open; a shorter page ends it. For example, with 23 courses pages
     * 1 and 2 bring 10 each, then page 3 brings 3, which is appended, and load-more ends.
     */
    @Override
    public void setClassListBean(int page, List<LessClassListBean.DataBean> data) {
        // Both the first load and a swipe refresh end here.
        mSwipeRefreshLayout.setRefreshing(false);
        mLessClassList = data;
        if (data.size() >= 10) {
            if (page == 1) {
                mLastestAdapter.setNewData(data);
            } else {
                mLastestAdapter.addData(data);
                mLastestAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                mLastestAdapter.setNewData(data);
            } else {
                mLastestAdapter.addData(data);
            }
            mLastestAdapter.loadMoreEnd();
            // setEmpty repeats loadMoreEnd and stops the spinner again; it does not clear the rows
            // just shown.
            setEmpty();
        }
    }

    @Override
    public void setTitleClassBean(LessClassListBean lessClassListBean) {
        // The response carries the class name, so the title is rewritten from every successful
        // page.
        title.setText(lessClassListBean.getClass_name());

    }

    @Override
    public void setEmpty() {
        // Reached from the presenter on a network error or when the requested page lies past the
        // total, and from setClassListBean after a short page.
        mSwipeRefreshLayout.setRefreshing(false);

        mLastestAdapter.loadMoreEnd();
    }


    @OnClick(R.id.iv_fanhui)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onRefresh() {
        // getFirstPage resets the presenter's counter to 1, so setClassListBean then replaces the
        // rows instead of appending.
        mPresenter.getFirstPage(class_id, course_hot, is_vip, lastest, keyword);
    }


    @Override
    public void onLoadMoreRequested() {

        // The presenter raises its page before asking, so repeated calls request pages 2, 3, 4 and
        // onward.
        mPresenter.getNextPage(class_id, course_hot, is_vip, lastest, keyword);
    }
}
