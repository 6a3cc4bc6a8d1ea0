/*
 * Defines the reset screen's roles: the view only needs setUI to finish, the model returns
 * observables for sending a code and resetting the password, and the presenter wraps both calls.
 */
package com.example.administrator.testapplication.chongzhi;

import com.example.zxp_net_library.bean.ResetPwdBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface ChongZhiContract {

    interface View extends BaseView {
        void setUI();
    }

    interface Model extends BaseModel {
        Observable<SendBean> index_send(String user_phone);
        /**
         * Both new passwords are passed through unchanged, since comparing them is not done in the
         * model.
         */
        Observable<ResetPwdBean> index_resetPwd(String user_phone,String code,String user_pwd,String affirmpwd);
     }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void index_send(String user_phone);
        abstract void index_resetPwd(String user_phone,String code,String user_pwd,String affirmpwd);
    }
}
