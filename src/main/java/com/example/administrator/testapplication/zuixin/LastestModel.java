/*
 * Builds the course-list request from UserApi through RxService and applies the shared RxUtil
 * scheduler transformer before handing it to the presenter.
 */
package com.example.administrator.testapplication.zuixin;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class LastestModel implements LastestContract.Model {


    @Override
    public Observable<LessClassListBean> index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String isVip, String lastest, String keyword) {
           // The arguments reach the endpoint in the same order, unchanged.
           return RxService.createApi(UserApi.class).index_lessClassList(pagenow,pagesize,class_id,course_hot,isVip,lastest,keyword)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
