/*
 * Declares the roles of the registration screen. The model returns Observables for the code
 * request and the registration call, and the view is told when registration succeeds. The
 * presenter, typed over both, turns calls from the view into calls on the model.
 */
package com.example.administrator.testapplication.zhuce;

import com.example.zxp_net_library.bean.RegisterBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface ZhuCeContract {
    interface Model extends BaseModel {
        Observable<SendBean> index_send(String user_phone);
        Observable<RegisterBean> index_register(String user_phone, String user_pwd,String code,String invite_code);
    }

    interface View extends BaseView {
        void setSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void index_send(String user_phone);
        abstract void index_register(String user_phone, String user_pwd,String code,String invite_code);

    }
}
