/*
 * Loads the category data as soon as the presenter starts, then fetches course lists ten at a time
 * for a class id, keeping the current page in mPage. getFirstPage resets the counter to 1 and
 * getNextPage increments it, and both route through index_lessClassList. Each list reply either
 * hands its items to the view, shows the empty state for an empty first page, or toasts the server
 * message. Every subscription is registered with mRxManager.
 */
package com.example.administrator.testapplication.classification;

import android.util.Log;

import com.example.zxp_net_library.bean.LessClassBean;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class ClassIficationPresenter extends ClassIficationContract.Presenter {

    /**
     * Holds the last page requested; pages start at 1, and getNextPage counts on from whatever
     * this holds when it is called.
     */
    private int mPage = 1;

    @Override
    public void onStart() {
        index_lessClass();
    }

    @Override
    void index_lessClass() {
        mRxManager.add(
                mModel.index_lessClass()
                        .subscribe(new Observer<LessClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("onError", "数据类错误");
                                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                            }

                            @Override
                            public void onNext(LessClassBean lessClassBean) {
                                // This reply's code is compared as an int, while the list and QR
                                // replies compare theirs to the string "1".
                                if (lessClassBean.getCode()==1) {
                                    mView.setClassBean(lessClassBean);
                                    mView.setClassBeanList(lessClassBean.getData());
                                }else {
                                    ToastUtils.showToast(mView.getContext(),"分类数据列表："+lessClassBean.getMsg());
                                }
                            }
                        }));
    }

    @Override
    void index_lessClassList(final int pagenow, int pagesize, String class_id, String course_hot, String is_vip, String lastest, String keyword) {
        // Set before the request goes out, so a getNextPage call made while this page is still
        // loading counts on from pagenow.
        mPage = pagenow;
        mRxManager.add(
        mModel.index_lessClassList(pagenow, pagesize, class_id, course_hot, is_vip, lastest, keyword)
                .subscribe(new Observer<LessClassListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mView.getContext(), "网络连接失败");
                        mView.setEmpty();
                    }

                    @Override
                    public void onNext(LessClassListBean lessClassListBean) {
                        if (lessClassListBean.getCode().equals("1")) {
                            // An empty page after the first leaves the view untouched; e.g.
                            // pagenow 3 with no items calls nothing on the view.
                            if (lessClassListBean.getData().size() == 0) {
                                if (pagenow == 1) mView.setEmpty();
                            } else {
                                // The reply keeps the page it asked for: a class, tag or search
                                // starts again at 1. The counter follows the page the list ends with.
                                mPage = pagenow;
                                mView.setLessClassListBean(pagenow, lessClassListBean.getData());
                            }
                        }else {
                            ToastUtils.showToast(mView.getContext(),lessClassListBean.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getNextPage(String class_id) {
        // E.g. after page 2 has been requested, this asks for page 3.
        mPage++;
        // A null class id is sent as an empty string; the other four filters are always empty and
        // the page size is always 10.
        if (class_id == null){
            index_lessClassList(mPage, 10, "", "", "", "", "");
        }else {
            index_lessClassList(mPage, 10, class_id, "", "", "", "");
        }
    }

    @Override
    public void getFirstPage(String class_id) {
        mPage = 1;
        if (class_id == null){
            index_lessClassList(mPage, 10, "", "", "", "", "");
        }else {
            index_lessClassList(mPage, 10, class_id, "", "", "", "");
        }
    }
}
