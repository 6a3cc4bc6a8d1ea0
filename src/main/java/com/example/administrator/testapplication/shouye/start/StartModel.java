/*
 * Each call creates the UserApi service through RxService and returns that request's observable
 * composed with RxUtil.rxSchedulerHelper(), so scheduling is set here rather than by the presenter
 * that subscribes.
 */
package com.example.administrator.testapplication.shouye.start;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.BannerBean;
import com.example.zxp_net_library.bean.IndexBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class StartModel implements StartContract.Model {

    @Override
    public Observable<IndexBean> index() {
        return RxService.createApi(UserApi.class)
                .index()
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BannerBean> getBanner() {
        return RxService.createApi(UserApi.class)
                .getBanner()
                .compose(RxUtil.rxSchedulerHelper());
    }

}
