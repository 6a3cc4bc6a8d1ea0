/*
 * Builds the two classification requests from the UserApi service. It applies RxUtil's shared
 * scheduler transformer to each and returns the Observable for the presenter to subscribe to.
 */
package com.example.administrator.testapplication.classification;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.LessClassBean;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class ClassIficationModel implements ClassIficationContract.Model {
    @Override
    public Observable<LessClassBean> index_lessClass() {
        return RxService.createApi(UserApi.class)
                .index_lessClass()
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<LessClassListBean> index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String is_vip, String lastest, String keyword) {
        return RxService.createApi(UserApi.class)
                .index_lessClassList(pagenow,pagesize,class_id,course_hot,is_vip,lastest,keyword)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
