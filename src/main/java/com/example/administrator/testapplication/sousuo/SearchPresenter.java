/*
 * Runs the course search for SearchActivity. It subscribes to the model's Observable, keeps the
 * subscription in mRxManager, and hands the data to the view only when the response code is "1".
 */
package com.example.administrator.testapplication.sousuo;

import com.example.zxp_net_library.bean.LessClassListBean;

import rx.Observer;

public class SearchPresenter extends SearchContract.Presenter {
    @Override
    void index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String is_vip, String lastest, String keyword) {

        mRxManager.add(mModel.index_lessClassList(pagenow,pagesize,class_id,course_hot,is_vip,lastest,keyword)
                .subscribe(new Observer<LessClassListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, so a failed request leaves the current list on screen
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LessClassListBean lessClassListBean) {

                        // Any other code is ignored and no message is shown, unlike
                        // StartPresenter, which toasts the server message.
                        if (lessClassListBean.getCode().equals("1")){
                            mView.setDataList(lessClassListBean.getData());
                        }

                    }
                }));
    }


    /**
     * Starts no request here; a search runs only when the view calls index_lessClassList.
     */
    @Override
    public void onStart() {

    }

}
