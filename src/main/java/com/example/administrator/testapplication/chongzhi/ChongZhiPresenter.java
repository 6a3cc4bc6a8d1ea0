/*
 * Carries out the send-code and reset-password requests for the reset screen and reports their
 * results as toasts. Each subscription is added to mRxManager. Any error shows a network-failure
 * toast. Only a reset response with code "1" also calls the view's setUI, which closes the screen.
 */
package com.example.administrator.testapplication.chongzhi;

import com.example.zxp_net_library.bean.ResetPwdBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class ChongZhiPresenter extends ChongZhiContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    void index_send(String user_phone) {
        // The subscription is handed to mRxManager instead of being kept here.
        mRxManager.add(mModel.index_send(user_phone).subscribe(new Observer<SendBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its cause, produces the same network-failure message.
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(SendBean sendBean) {
                // Both branches show the server's message, so the code makes no difference to what
                // the user sees when a code is sent.
                if (sendBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(),sendBean.getMessage());
                }else {
                    ToastUtils.showToast(mView.getContext(),sendBean.getMessage());
                }
            }
        }));
    }

    @Override
    void index_resetPwd(String user_phone, String code, String user_pwd, String affirmpwd) {

        mRxManager.add(mModel.index_resetPwd(user_phone,code,user_pwd,affirmpwd).subscribe(new Observer<ResetPwdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(ResetPwdBean resetPwdBean) {
                // Code "1" counts as success. Only then is setUI called to close the screen; any
                // other code leaves the screen open with the message.
                if (resetPwdBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(),resetPwdBean.getMessage());
                    mView.setUI();
                }else {
                    ToastUtils.showToast(mView.getContext(),resetPwdBean.getMessage());
                }
            }
        }));
    }
}
