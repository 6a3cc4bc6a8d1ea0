/*
 * Contract for the main tabbed screen. The Model exposes the app-version and login requests as
 * Observables, and the Presenter declares both operations. Beyond its BaseView members, the View
 * only receives version data through setVersionBean.
 */
package com.example.administrator.testapplication.shouye;

import com.example.zxp_net_library.bean.AppVersionBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface ShouYeContract {
    interface View extends BaseView {
        void setVersionBean(AppVersionBean.DataBean data);
    }

    interface Model extends BaseModel {
        Observable<AppVersionBean> appVersion();
        Observable<VideoLoginBean> front_login(String user_phone,String user_pwd);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void appVersion();
        abstract void front_login(String user_phone,String user_pwd);
    }
}
