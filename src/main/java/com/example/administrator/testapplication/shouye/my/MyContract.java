/*
 * Defines the profile screen. The Model fetches the profile and posts a daily sign-in, and the
 * Presenter subscribes to both. The View shows the profile through setPersonBean and confirms a
 * sign-in through setView.
 */
package com.example.administrator.testapplication.shouye.my;

import com.example.zxp_net_library.bean.AddIntegralBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface MyContract {
    abstract class Presenter extends BasePresenter<MyContract.Model, MyContract.View> {
       abstract void index_person();
        abstract void addIntegral(String user_id);
    }

    interface View extends BaseView {
        void setPersonBean(PersonBean personBean);
        void setView(AddIntegralBean addIntegralBean);
    }

    interface Model extends BaseModel{
        Observable<PersonBean> index_person();

        Observable<AddIntegralBean> addIntegral(String user_id);
    }
}
