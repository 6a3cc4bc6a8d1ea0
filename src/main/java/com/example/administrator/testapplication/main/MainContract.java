/*
 * Ties the login screen together: the Model returns the login request as an Observable, the
 * Presenter subscribes to it, and the View needs only goMain beyond its BaseView members.
 */
package com.example.administrator.testapplication.main;

import com.example.zxp_net_library.bean.VideoLoginBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface MainContract {
    interface View extends BaseView {
        void goMain();
    }
    interface Model extends BaseModel {

        Observable<VideoLoginBean> front_login(String user_phone,String user_pwd);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void front_login(String user_phone,String user_pwd);
    }
}
