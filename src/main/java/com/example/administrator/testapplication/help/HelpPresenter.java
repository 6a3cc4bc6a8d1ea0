/*
 * Fetches the help documents when started and forwards them to the view. Unlike the profile
 * requests, success here is an integer code equal to 1. Any other code toasts the server message,
 * and a failed request toasts a fixed network-failure text.
 */
package com.example.administrator.testapplication.help;

import com.example.zxp_net_library.bean.HelpDocBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class HelpPresenter extends HelpContract.Presenter {
    @Override
    public void onStart() {
        helpDoc();
    }

    @Override
    void helpDoc() {
        mRxManager.add(mModel.helpDoc().subscribe(new Observer<HelpDocBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(HelpDocBean helpDocBean) {
                if (helpDocBean.getCode() == 1) {
                    mView.setHelpDocList(helpDocBean.getData());
                } else {
                    ToastUtils.showToast(mView.getContext(), helpDocBean.getMessage());
                }
            }
        }));
    }
}
