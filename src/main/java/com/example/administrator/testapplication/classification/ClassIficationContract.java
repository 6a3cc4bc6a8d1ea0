/*
 * Defines the course-classification screen's contract. The view receives the category data and
 * paged course lists, and the model exposes both requests as RxJava Observables. The presenter
 * drives both requests; getFirstPage and getNextPage wrap the list request for a given class id.
 */
package com.example.administrator.testapplication.classification;

import com.example.zxp_net_library.bean.LessClassBean;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface ClassIficationContract {

    interface View extends BaseView {
        void setClassBean(LessClassBean bean);
        void setClassBeanList(List<LessClassBean.DataBean> list);
        /**
         * The page number travels with its items, so the view receives the page each list belongs
         * to.
         */
        void setLessClassListBean(int page, List<LessClassListBean.DataBean> list);
        /**
         * The presenter calls this when a first page comes back empty or when the list request
         * fails.
         */
        void setEmpty();
    }

    interface Model extends BaseModel {
        Observable<LessClassBean> index_lessClass();
        Observable<LessClassListBean> index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String is_vip, String lastest, String keyword);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        abstract void index_lessClass();

        abstract void index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String is_vip, String lastest, String keyword);

        public abstract void getNextPage(String class_id);

        public abstract void getFirstPage(String class_id);

    }
}
