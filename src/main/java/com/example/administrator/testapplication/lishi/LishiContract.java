/*
 * Declares the model, view and presenter roles for the paged history list. The model fetches one
 * page, given a user id, a 1-based page number and a page size. The presenter offers first-page
 * and next-page paging on top of that call. The view receives each page with its number, or
 * setEmpty.
 */
package com.example.administrator.testapplication.lishi;

import com.example.zxp_net_library.bean.HistoryListBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface LishiContract {

    interface Model extends BaseModel {
        Observable<HistoryListBean> index_historyList(String user_id, int pagenow, int pagesize);

    }

    interface View extends BaseView {
        void setEmpty();

        void setHistoryList(int page, List<HistoryListBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * pagenow starts at 1, because the presenter treats (pagenow - 1) * 10 as the number of
         * items before the page.
         */
        abstract void index_historyList(String user_id, int pagenow, int pagesize);

        public abstract void getNextPage(String uid);

        public abstract void getFirstPage(String uid);
    }
}
