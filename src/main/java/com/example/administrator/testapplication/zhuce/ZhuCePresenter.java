/*
 * Carries out the registration screen's two requests. Each one subscribes to the model's
 * Observable, adds the subscription to mRxManager, and reports the reply as a toast through the
 * view's context. Any error shows one fixed failure toast. Only a successful registration reply
 * goes further and calls setSuccess on the view.
 */
package com.example.administrator.testapplication.zhuce;

import com.example.zxp_net_library.bean.RegisterBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class ZhuCePresenter extends ZhuCeContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    void index_send(String user_phone) {
        mRxManager.add(mModel.index_send(user_phone).subscribe(new Observer<SendBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream, so onNext does not run afterwards and the user stays
                // on the form.
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(SendBean sendBean) {
                if (sendBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(),sendBean.getMessage());
                }else {
                    ToastUtils.showToast(mView.getContext(),sendBean.getMessage());
                }
            }
        }));
    }

    @Override
    void index_register(String user_phone, String user_pwd, String code, String invite_code) {
        mRxManager.add(mModel.index_register(user_phone,user_pwd,code,invite_code).subscribe(new Observer<RegisterBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(RegisterBean registerBean) {
                // A code of "1" counts as success: the server message is shown and then the view
                // opens MainActivity. Any other code shows the message and leaves the user on the
                // form.
                if (registerBean.getCode().equals("1")
                        ){
                    ToastUtils.showToast(mView.getContext(),registerBean.getMessage());
                    mView.setSuccess();
                }else {
                    ToastUtils.showToast(mView.getContext(),registerBean.getMessage());
                }
            }
        }));

    }
}
