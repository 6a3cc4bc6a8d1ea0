/*
 * Fetches the QR code as soon as the presenter starts. When the reply's code is the string "1" it
 * passes the data to the view; otherwise it toasts the server message. A failed request toasts a
 * connection error, and the subscription is registered with mRxManager.
 */
package com.example.administrator.testapplication.fenxiang;

import com.example.zxp_net_library.bean.QrCodeBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class FenXiangPresenter extends FenXiangContract.Presenter {


    @Override
    public void onStart() {
        getqrCode();
    }

    @Override
    void getqrCode() {
        mRxManager.add(
                mModel.getqrCode()
                        .subscribe(new Observer<QrCodeBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                            }

                            @Override
                            public void onNext(QrCodeBean qrCodeBean) {
                                // The code is compared as the exact string "1"; any other text,
                                // even one that reads as the number 1 with extra spaces, shows the
                                // message instead.
                                if (qrCodeBean.getCode().equals("1")) {
                                    mView.setQrCode(qrCodeBean.getData());
                                }else {
                                    ToastUtils.showToast(mView.getContext(),qrCodeBean.getMessage());
                                }

                            }
                        })
        );
    }
}
