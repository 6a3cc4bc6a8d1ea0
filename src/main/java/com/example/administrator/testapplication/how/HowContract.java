/*
 * Empty MVP contract for the web page screen: the model, view and presenter add nothing to their
 * base types.
 */
package com.example.administrator.testapplication.how;

import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

public interface HowContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<HowContract.Model, HowContract.View> {
    }
}
