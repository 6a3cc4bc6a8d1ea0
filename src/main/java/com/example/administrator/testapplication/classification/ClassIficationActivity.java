/*
 * Category browser. A horizontal row of category chips, led by an inserted "全部" entry, and a
 * hidden tag layout of the same categories both choose a class id. That id feeds the paged course
 * list below them, which the presenter loads ten items at a time. The user can also search within
 * the chosen class or across all classes. Every new query recreates the course-list adapter.
 * Results come back through setLessClassListBean, where a page with fewer than ten items ends
 * paging. Refresh and load-more pass the current CLASS_ID to the presenter, which handles page
 * numbers.
 */
package com.example.administrator.testapplication.classification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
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
import com.example.zxp_net_library.bean.LessClassBean;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 分类界面
 * */
public class ClassIficationActivity extends BaseActivity<ClassIficationPresenter, ClassIficationModel> implements ClassIficationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView_fenlei)
    RecyclerView mRecyclerViewFenlei;
    @BindView(R.id.tf_fenlei)
    TagFlowLayout tfFenlei;


    /**
     * mClassData and mClassData1 both point at the list passed to setClassBeanList, so the "全部"
     * entry inserted there shows through both.
     */
    List<LessClassBean.DataBean> mClassData;
    List<LessClassListBean.DataBean> mLessData;

    BaseQuickAdapter<LessClassBean.DataBean, BaseViewHolder> mTopJutiClassListAdapter;//二级列表适配器
    BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder> mJutiClassListAdapter;//三级列表适配器
    List<LessClassBean.DataBean> mClassData1;
    /**
     * Cleared by a tag click and read only in initView.
     */
    private boolean morem = true;
    /**
     * Checked state per chip position. It is created afresh in setClassBeanList and read during
     * every chip bind.
     */
    private SparseBooleanArray mBooleanArray;
    /**
     * Flips on each tap of the first chip to show or hide the tag layout.
     */
    private boolean quanbu_xuanzhong = false;
    /**
     * Null until a chip or tag is chosen. Search sends "" in that case, and refresh and load-more
     * pass it to the presenter as is.
     */
    private String CLASS_ID = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_ification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        initTopJutiClassListAdapter();//二级标签点击切换展开隐藏二级下面的AP适配器

        if (morem) {
            // Arguments are page 1, page size 10 and empty filters, which means all courses.
            mPresenter.index_lessClassList(1, 10, "", "", "", "", "");
        }

        // The tag layout starts hidden and only appears by tapping the first chip.
        tfFenlei.setVisibility(View.GONE);
        initRefreshLayout();

        initJutiClassListAdapter();



    }

    /**
     * -1 means no chip has been checked yet.
     */
    private int mLastCheckedPosition = -1;

    private void initTopJutiClassListAdapter() {
        mTopJutiClassListAdapter = new BaseQuickAdapter<LessClassBean.DataBean, BaseViewHolder>(R.layout.item_class_biaqian) {
            @Override
            protected void convert(BaseViewHolder helper, LessClassBean.DataBean item) {
                helper.setText(R.id.tv_classname, item.getClass_name());
                helper.addOnClickListener(R.id.tv_classname);
                TextView tv_classname = helper.getView(R.id.tv_classname);
                // A checked chip gets the filled drawable with white text, the others the outlined
                // drawable with green text.
                if (mBooleanArray.get(helper.getAdapterPosition())) {
                    helper.getView(R.id.tv_classname).setBackground(getResources().getDrawable(R.drawable.login_button_shape));
                    tv_classname.setTextColor(Color.WHITE);
                } else {
                    helper.getView(R.id.tv_classname).setBackground(getResources().getDrawable(R.drawable.edittext_shape));
                    tv_classname.setTextColor(Color.parseColor("#74BE45"));
                }

                // The listener is set again on every bind, and each time it replaces the previous
                // one with the same handler.
                mTopJutiClassListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_classname:

                                setItemChecked(position);

                                // Set for every chip, including position 0, from the entry at that
                                // position.
                                CLASS_ID = mClassData1.get(position).getClass_id() + "";

                                // The first chip loads the unfiltered list and toggles the tag
                                // layout; any other chip loads page 1 filtered by its class id.
                                if (position == 0) {
                                    mPresenter.index_lessClassList(1, 10, "", "", "", "", "");
                                    if (!quanbu_xuanzhong) {
                                        quanbu_xuanzhong = true;
                                        tfFenlei.setVisibility(View.VISIBLE);
                                    } else {
                                        quanbu_xuanzhong = false;
                                        tfFenlei.setVisibility(View.GONE);
                                    }

                                } else {
                                    mPresenter.index_lessClassList(1, 10, mClassData1.get(position).getClass_id() + "", "", "", "", "");
                                }

                                // A fresh course adapter with its own listeners receives the new
                                // query's results instead of the old list.
                                initJutiClassListAdapter();


                                break;
                        }
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mTopJutiClassListAdapter);
    }

    /*
    * 刷新加载控件
    * */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorScheme(R.color.zhuse);
        // The screen opens already refreshing; setLessClassListBean or setEmpty stops the spinner.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /*
    * 创建三级分类列表适配器
    * */
    public void initJutiClassListAdapter() {
        mJutiClassListAdapter = new BaseQuickAdapter<LessClassListBean.DataBean, BaseViewHolder>(R.layout.item_xiangqing) {
            @Override
            protected void convert(BaseViewHolder helper, LessClassListBean.DataBean item) {

                // Glide caches the transformed image on disk, shows a half-size thumbnail first,
                // loads at low priority and skips the fade.
                GlideApp.with(mContext).load(item.getCourse_img()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).thumbnail(0.5f).priority(Priority.LOW).dontAnimate().into((ImageView) helper.getView(R.id.iv_kecheng));
                helper.setText(R.id.tv_mingcheng, item.getCourse_name());
                helper.setText(R.id.tv_jianjie, item.getCourse_brief());
                helper.setText(R.id.tv_renshu, item.getLook_man() + "人");
                // is_vip 0 shows "免费"; any other value shows "VIP".
                if (item.getIs_vip() == 0) {
                    helper.setText(R.id.tv_VIP_boolean, "免费");
                } else {
                    helper.setText(R.id.tv_VIP_boolean, "VIP");
                }

                helper.setText(R.id.tv_shangjiaTime, item.getCreate_time());
                helper.addOnClickListener(R.id.list_item);

            }
        };

        mJutiClassListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.list_item:
                    // The course id is passed as a string extra under "Course_id".
                    startActivity(new Intent(mContext, BoFangActivity.class).putExtra("Course_id", mJutiClassListAdapter.getData().get(position).getCourse_id() + ""));
                    break;
            }
        });

        // Load-more has to be registered again on each new adapter because it is bound to that
        // adapter.
        mJutiClassListAdapter.setOnLoadMoreListener(this, mRecyclerViewFenlei);
        mRecyclerViewFenlei.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewFenlei.setFocusable(false);
        mRecyclerViewFenlei.setAdapter(mJutiClassListAdapter);
    }


    @OnClick({R.id.iv_fanhui, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_sousuo:
                // An empty search shows a toast and sends no request.
                if (etSearch.getText().toString().isEmpty()) {
                    ToastUtils.showToast(mContext, "请输入搜索内容");
                } else {
                    // Searches within the chosen class, or within all classes when none has been
                    // chosen yet.
                    mPresenter.index_lessClassList(1, 10, CLASS_ID == null ? "" : CLASS_ID, "", "", "", etSearch.getText().toString());
                    initJutiClassListAdapter();
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setClassBean(LessClassBean lessClassBean) {

    }

    @Override
    public void setClassBeanList(List<LessClassBean.DataBean> data) {
        mClassData = data;
        mClassData1 = data;
        // The insert changes the received list itself, so data also starts with "全部". Tag names
        // are read after the insert, so tag position n maps to data.get(n).
        mClassData1.add(0, new LessClassBean.DataBean(0, "全部"));
        // Sized to the new list with every entry unchecked.
        mBooleanArray = new SparseBooleanArray(mClassData1.size());
        mTopJutiClassListAdapter.setNewData(mClassData1);

        List<String> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getClass_name());
        }

        //填充标签flowlayout适配器
        if (datas.size() != 0 && datas != null) {
            // One TextView is inflated per category name, without being attached to the parent.
            TagAdapter<String> adapter = new TagAdapter<String>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_biaoqian,
                            tfFenlei, false);
                    tv.setText(o);
                    return tv;
                }
            };
            tfFenlei.setAdapter(adapter);
            tfFenlei.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    morem = false;
                    // A tag click stores its class id and requests page 1 of that class. Returning
                    // true marks the click as handled.
                    CLASS_ID = data.get(position).getClass_id() + "";

                    mPresenter.index_lessClassList(1, 10, data.get(position).getClass_id() + "", "", "", "", "");
                    initJutiClassListAdapter();
                    return true;
                }
            });

        }
    }

    @Override
    public void setLessClassListBean(int page, List<LessClassListBean.DataBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mLessData = data;
        // Ten or more items means more may follow: page 1 replaces the list and later pages append
        // and re-enable loading. Fewer than ten ends paging. For example, page 2 with 7 items is
        // appended and then loadMoreEnd is called.
        if (data.size() >= 10) {
            if (page == 1) {
                mJutiClassListAdapter.setNewData(data);
            } else {
                mJutiClassListAdapter.addData(data);
                mJutiClassListAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                mJutiClassListAdapter.setNewData(data);
            } else {
                mJutiClassListAdapter.addData(data);
            }
            //当获取到的数据小于10时停止加载
            mJutiClassListAdapter.loadMoreEnd();
            // setEmpty stops the spinner again and ends loading, which is harmless after the calls
            // above.
            setEmpty();
        }
    }

    @Override
    public void setEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        mJutiClassListAdapter.loadMoreEnd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Page numbering lives in the presenter; only the current class id is passed.
        mPresenter.getFirstPage(CLASS_ID);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the next page of the current class.
        mPresenter.getNextPage(CLASS_ID);
    }

    /*
    * 设置二级列表背景选中切换
    * */
    public void setItemChecked(int position) {

        // Example: with chip 2 checked, tapping chip 3 sets 3 to true and 2 to false, then redraws
        // and records 3.
        if (mLastCheckedPosition != position) {
            mBooleanArray.put(position, true);

            if (mLastCheckedPosition > -1) {
                //取消上一个选中
                mBooleanArray.put(mLastCheckedPosition, false);
                mTopJutiClassListAdapter.notifyItemChanged(mLastCheckedPosition);
            }
            //刷新选中状态
            mTopJutiClassListAdapter.notifyDataSetChanged();
            mLastCheckedPosition = position;
        }
    }
}
