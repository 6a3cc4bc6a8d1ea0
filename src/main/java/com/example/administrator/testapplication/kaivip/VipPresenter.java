/*
 * Subscribes to the model's payment-order request and adds the subscription to mRxManager. When a
 * reply arrives, a code of "1" hands the order to the view to start payment. Any other code shows
 * the reply's message as a toast. Errors and completion do nothing.
 */
package com.example.administrator.testapplication.kaivip;

import com.example.zxp_net_library.bean.WXpayBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class VipPresenter extends VipContract.Presenter {


    @Override
    public void onStart() {
    }

    @Override
    void getWXpayBean(String user_id) {

        mRxManager.add(mModel.getWXpayBean(user_id).subscribe(new Observer<WXpayBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WXpayBean wXpayBean) {
                // The code is compared as a string, so only an exact "1" counts as success.
                if (wXpayBean.getCode().equals("1")) {
                    mView.startWechatPay(wXpayBean);
                } else {
                    ToastUtils.showToast(mView.getContext(), wXpayBean.getMsg());
                }
            }
        }));
    }


}
