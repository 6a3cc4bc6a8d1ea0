/*
 * Declares the share screen's contract: the model returns the QR code reply as an Observable, the
 * presenter fetches it, and the view receives only the reply's data part.
 */
package com.example.administrator.testapplication.fenxiang;

import com.example.zxp_net_library.bean.QrCodeBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface FenXiangContract {

    interface View extends BaseView {
        void setQrCode(QrCodeBean.DataBean dataBean);
    }

    interface Model extends BaseModel {
        Observable<QrCodeBean> getqrCode();
    }

    abstract class Presenter extends BasePresenter<Model,View> {

        abstract void getqrCode();
    }
}
