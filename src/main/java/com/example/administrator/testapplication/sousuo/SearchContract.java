/*
 * Declares the search screen's model, view and presenter. The presenter takes seven paging and
 * filter arguments, the model turns them into an Observable of LessClassListBean, and the view
 * receives the DataBean list. SearchModel, SearchPresenter and SearchActivity implement these
 * three parts.
 */
package com.example.administrator.testapplication.sousuo;

import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface SearchContract {
    interface Model extends BaseModel {
        Observable<LessClassListBean> index_lessClassList(int pagenow,int pagesize,String class_id,String course_hot,String is_vip,String lastest,String keyword);
    }

    interface View extends BaseView {
        void setDataList(List<LessClassListBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void index_lessClassList(int pagenow,int pagesize,String class_id,String course_hot,String is_vip,String lastest,String keyword);
    }

}
