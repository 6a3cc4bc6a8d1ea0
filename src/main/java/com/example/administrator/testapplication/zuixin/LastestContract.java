/*
 * Declares the model, view and presenter roles for the course list: the model yields one page as
 * an Observable, and the presenter requests pages and drives the view through three callbacks.
 */
package com.example.administrator.testapplication.zuixin;

import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface LastestContract{
    interface Model extends BaseModel{
        Observable<LessClassListBean> index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String isVip, String lastest, String keyword);

    }

    interface View extends BaseView{
        /**
         * page is the number that was requested, which lets the view choose between replacing and
         * appending.
         */
        void setClassListBean(int page, List<LessClassListBean.DataBean> data);

        void setTitleClassBean(LessClassListBean lessClassListBean);

        void setEmpty();
    }

    abstract class Presenter extends BasePresenter<Model, View>{

         /**
          * Package-private, so only classes in this package, such as the activity, can ask for an
          * explicit page.
          */
         abstract void index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String isVip, String lastest, String keyword);

        public abstract void getNextPage(String class_id, String course_hot, String isVip, String lastest, String keyword);
        public abstract void getFirstPage(String class_id, String course_hot, String isVip, String lastest, String keyword);

    }

}
