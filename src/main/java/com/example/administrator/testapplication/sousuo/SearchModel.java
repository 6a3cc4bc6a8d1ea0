/*
 * Builds the course-list request from the UserApi interface through RxService and passes each
 * argument on unchanged, in the same order.
 */
package com.example.administrator.testapplication.sousuo;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class SearchModel implements SearchContract.Model{
    @Override
    public Observable<LessClassListBean> index_lessClassList(int pagenow,int pagesize,String class_id,String course_hot,String is_vip,String lastest,String keyword) {
        // The RxUtil scheduler helper is composed in here, so the presenter subscribes to the
        // returned Observable without setting schedulers itself.
        return RxService.createApi(UserApi.class)
                .index_lessClassList(pagenow,pagesize,class_id,course_hot,is_vip,lastest,keyword)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
