package com.example.administrator.testapplication.help;

import com.example.zxp_net_library.bean.HelpDocBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * Declares the help screen's MVP pieces: the model fetches the document list as an observable, the
 * presenter's helpDoc drives the fetch, and the view receives the list's data entries.
 */
public interface HelpContract {

    interface Model extends BaseModel {
        Observable<HelpDocBean> helpDoc();
    }

    interface View extends BaseView {
        void setHelpDocList(List<HelpDocBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<HelpContract.Model, HelpContract.View> {
        abstract void helpDoc();
    }
}
