/*
 * Declares the splash screen contract: the model fetches WelcomeBran through getPreposition, the
 * presenter triggers that fetch, and the view takes the DataBean list of banner images.
 * StartModel, StartPresenter and StartActivity implement it.
 */
package com.example.administrator.testapplication.start;

import com.example.zxp_net_library.bean.WelcomeBran;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface StartContract {

    interface Model extends BaseModel {
        Observable<WelcomeBran> getPreposition();
    }

    interface View extends BaseView {
        void setImageList(List<WelcomeBran.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void getPreposition();
    }

}
