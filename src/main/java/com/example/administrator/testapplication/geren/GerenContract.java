/*
 * Declares the profile screen's contract. The model exposes three Observables: fetching the
 * profile, uploading a new avatar, and updating name and sex. The presenter mirrors those three
 * calls, and the view receives the whole profile reply.
 */
package com.example.administrator.testapplication.geren;

import com.example.zxp_net_library.bean.ChangeHeadBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.bean.PersonUpdBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import rx.Observable;

public interface GerenContract {

    interface View extends BaseView {
        void setPersonBean(PersonBean personBean);

    }

    interface Model extends BaseModel {
        Observable<PersonBean> index_person();
        /**
         * head_img carries the Base64 image text built by the activity.
         */
        Observable<ChangeHeadBean> index_changeHead(String user_id, String head_img);
        Observable<PersonUpdBean> index_personUpd(String user_id, String user_name, int sex);
    }

    abstract class Presenter extends BasePresenter<Model,View> {

        abstract void index_person();
        abstract void index_changeHead(String user_id, String head_img);
        abstract void index_personUpd(String user_id, String user_name, int sex);
    }
}
