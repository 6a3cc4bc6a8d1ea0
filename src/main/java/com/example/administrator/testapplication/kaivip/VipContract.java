/*
 * Declares the model, view and presenter roles for the VIP payment screen. The model returns a
 * user's payment order as an Observable, and the presenter triggers that request. The view
 * receives a successful order so that it can start payment.
 */
package com.example.administrator.testapplication.kaivip;

import com.example.zxp_net_library.bean.WXpayBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface VipContract {

    interface Model extends BaseModel {
        Observable<WXpayBean> getWXpayBean(String user_id);
    }

    interface View extends BaseView {
        void startWechatPay(WXpayBean wXpayBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        abstract void getWXpayBean(String user_id);
    }
}
