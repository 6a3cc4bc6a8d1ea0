/*
 * Builds the two message-board requests on UserApi through RxService and composes each with
 * RxUtil.rxSchedulerHelper(), so the presenter only has to subscribe. getLeaveMsg passes the page
 * number and size straight through, and index_userMsg sends the text with the user id.
 */
package com.example.administrator.testapplication.shouye.liuyan;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.example.zxp_net_library.bean.UserMsgBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class LiuyanModel implements LiuyanContract.Model{


    @Override
    public Observable<UserMsgBean> index_userMsg(String user_id, String msg_text) {
        return RxService.createApi(UserApi.class)
                .index_userMsg(user_id,msg_text)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<LeaveMsgBean> getLeaveMsg(String user_id, int pagenow, int pagesize) {
        return RxService.createApi(UserApi.class)
                .getLeaveMsg(user_id,pagenow,pagesize)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
