/*
 * Declares the contract for the home start screen. The model returns two network observables, one
 * for the banner and one for the index of courses and free courses. The view receives each
 * resulting list. The presenter starts the two requests, and the fragment and presenter call them
 * in a chain.
 */
package com.example.administrator.testapplication.shouye.start;

import com.example.zxp_net_library.bean.BannerBean;
import com.example.zxp_net_library.bean.IndexBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface StartContract {
    interface Model extends BaseModel {
        Observable<IndexBean> index();
        Observable<BannerBean> getBanner();
    }
    interface View extends BaseView {
        void setBannerList(List<BannerBean.DataBean> data);
        void setDataListBean(List<IndexBean.DataBeanXX.CourseBean> course);
        void setMianFeiBean(List<IndexBean.DataBeanXX.FreeBean.DataBean> data);
    }
    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void getBanner();
        abstract void index();
    }
}
