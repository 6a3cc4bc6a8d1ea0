/*
 * Shows a pull-to-refresh, load-more list of left messages and a box for posting a new one. The
 * refresh and load-more callbacks ask LiuyanPresenter for page 1 or for the next page. Each page
 * comes back through setMessageBean, which replaces or appends the adapter data and decides
 * whether more pages can load. The submit button sends the typed text with the logged-in user id,
 * and setNull clears the box once the server accepts it. The last full response is kept so that a
 * header icon can open a dialog with its getDswx() text.
 */
package com.example.administrator.testapplication.shouye.liuyan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.help.HelpActivity;
import com.example.administrator.testapplication.uitls.CommonDialog;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseFragment;
import com.yuang.library.glide.GlideCircleTransform;
import com.yuang.library.utils.ToastUtils;

import java.util.List;

public class LiuyanFragment extends BaseFragment<LiuyanPresenter, LiuyanModel> implements LiuyanContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_break)
    ImageView ivBreak;
    @BindView(R.id.tv_Submission)
    ImageView tvSubmission;
    @BindView(R.id.bt_bangzhu)
    Button btBangzhu;
    @BindView(R.id.mRecyclerView_liuyan)
    RecyclerView mRecyclerViewLiuyan;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_Message)
    EditText etMessage;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.ll_fankuiqu)
    LinearLayout llFankuiqu;
    /**
     * Last successful list response, set by setPhoneBean; null until the first page arrives.
     */
    LeaveMsgBean mLeaveMsgBean;
    /**
     * 留言列表数据
     */
    List<LeaveMsgBean.DataBean> mMsgData;
    /**
     * 留言列表Adapter
     */
    BaseQuickAdapter<LeaveMsgBean.DataBean, BaseViewHolder> mMsgAdapter;

    public static LiuyanFragment newInstance(String param1) {
        LiuyanFragment fragment = new LiuyanFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liuyan;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initRefreshLayout();
        initMsgAdapter();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorScheme(R.color.zhuse);
        // Starts in the refreshing state because the presenter requests page 1 on start;
        // setMessageBean turns the spinner off when a page arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // 刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化留言列表Adapter
     */
    private void initMsgAdapter() {
        // Each row binds one DataBean: the avatar loads through Glide with a circle transform and
        // a logo placeholder, then the name, time, type and content text are set.
        mMsgAdapter = new BaseQuickAdapter<LeaveMsgBean.DataBean, BaseViewHolder>(R.layout.item_liuyan) {
            @Override
            protected void convert(BaseViewHolder helper, LeaveMsgBean.DataBean item) {
                GlideApp.with(mContext).load(item.getHead()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.logo1).thumbnail(0.5f)
                        .transform(new GlideCircleTransform(mContext)).priority(Priority.LOW).dontAnimate().into((ImageView) helper.getView(R.id.iv_LYtouxiang));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_time_liuyan, item.getDatetime());
                helper.setText(R.id.tv_leixing, item.getType());
                helper.setText(R.id.tv_neirong, item.getContent());
            }
        };
        // With this fragment registered as the load-more listener, the adapter calls
        // onLoadMoreRequested when the list scrolls to its end, until loadMoreEnd is called.
        mMsgAdapter.setOnLoadMoreListener(this, mRecyclerViewLiuyan);
        mRecyclerViewLiuyan.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewLiuyan.setFocusable(false);
        mRecyclerViewLiuyan.setAdapter(mMsgAdapter);

    }

    @OnClick({R.id.bt_bangzhu, R.id.bt_tijiao, R.id.iv_break, R.id.tv_Submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bangzhu:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.bt_tijiao:
                // Only an empty string is refused; text made only of spaces is still sent.
                if (TextUtils.isEmpty(etMessage.getText().toString())) {
                    ToastUtils.showToast(mContext, "留言不能为空");
                } else {
                    // The user id becomes a string by prefixing an empty string; it is read from
                    // the stored login info, so a logged-in user is needed.
                    mPresenter.index_userMsg("" + LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(), etMessage.getText().toString());
                }

                break;
            case R.id.iv_break:

                break;
            case R.id.tv_Submission:
                // 留言数据尚未加载时不弹窗
                if (mLeaveMsgBean == null) {
                    break;
                }
                // The dialog shows the getDswx() text of the last response with an empty title,
                // and either button only dismisses it.
                new CommonDialog(mContext, R.style.dialog, mLeaveMsgBean.getDswx(), new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("").show();
                break;
        }
    }

    @Override
    public void setNull() {
        // The presenter calls this only after the server returns code 1, so the typed message is
        // kept if posting fails.
        etMessage.setText("");
    }

    @Override
    public void setPhoneBean(LeaveMsgBean leaveMsgBean) {
        this.mLeaveMsgBean = leaveMsgBean;
    }

    @Override
    public void setMessageBean(int page, List<LeaveMsgBean.DataBean> data) {
        // Any arriving page ends the pull-to-refresh spinner, whether it came from a refresh, a
        // load-more or the presenter's start.
        mSwipeRefreshLayout.setRefreshing(false);

        mMsgData = data;
        // Ten is the page size the presenter requests, so a page of ten or more means another page
        // may exist and load-more stays on, while a shorter page means the end. Example: page 1
        // with 10 rows replaces the list, and page 3 with 4 rows appends them and calls
        // loadMoreEnd.
        if (data.size() >= 10) {
            if (page == 1) {
                // Page 1 replaces everything, so a refresh drops the rows loaded from later pages.
                mMsgAdapter.setNewData(data);
            } else {
                mMsgAdapter.addData(data);
                // loadMoreComplete re-arms the footer for the next onLoadMoreRequested.
                mMsgAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                mMsgAdapter.setNewData(data);
            } else {
                mMsgAdapter.addData(data);
            }
            //显示加载完成
            mMsgAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setEmpty() {
        // A failed request: the spinner stops and load-more ends until the next refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        mMsgAdapter.loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        // Resets the presenter's page counter to 1 before it requests.
        mPresenter.getFirstPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter increments its page counter first, so this asks for the page after the
        // last one requested.
        mPresenter.getNextPage();
    }
}
