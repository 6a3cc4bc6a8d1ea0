/*
 * Defines the message-board screen. The Model turns each server call into an Observable. The
 * Presenter pages through messages and posts new ones. The View receives each page, the whole
 * response, and signals to clear its input or stop loading.
 */
package com.example.administrator.testapplication.shouye.liuyan;

import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.example.zxp_net_library.bean.UserMsgBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface LiuyanContract {

    abstract class Presenter extends BasePresenter<LiuyanContract.Model, LiuyanContract.View> {
        public abstract void getNextPage();

        public abstract void getFirstPage();

        abstract void getLeaveMsg(String user_id, int pagenow, int pagesize);

        abstract void index_userMsg(String user_id, String msg_text);
    }

    interface View extends BaseView {
        void setPhoneBean(LeaveMsgBean leaveMsgBean);
        void setNull();
        void setEmpty();
        /**
         * page is the number that was requested: 1 replaces the list and higher values append to
         * it.
         */
        void setMessageBean(int page, List<LeaveMsgBean.DataBean> data);
    }

    interface Model extends BaseModel{
        Observable<LeaveMsgBean> getLeaveMsg(String user_id, int pagenow, int pagesize);

        Observable<UserMsgBean> index_userMsg(String user_id, String msg_text);
    }
}
