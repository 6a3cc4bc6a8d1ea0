/*
 * Builds the points screen's requests from UserApi through RxService, each with RxUtil's scheduler
 * transformer. The points list and the exchange read the user id from the saved login info in
 * LocalDataManager and parse it to an int, so a login must have been saved before either runs.
 */
package com.example.administrator.testapplication.jifen;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.DatasBean;
import com.example.zxp_net_library.bean.DuiHuanData;
import com.example.zxp_net_library.bean.MeInterBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class JifenModel implements JifenContract.Model{


    @Override
    public Observable<MeInterBean> index_meInter() {
        // Integer.parseInt runs when this method is called, not on subscription. A non-numeric id
        // such as "12a" throws NumberFormatException to the caller instead of reaching the
        // observer's onError.
        return RxService.createApi(UserApi.class)
                .index_meInter(Integer.parseInt(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id()))
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<DuiHuanData> duihuan() {
        return RxService.createApi(UserApi.class)
                .duihuan(Integer.parseInt(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id()))
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<DatasBean> jifen() {
        return RxService.createApi(UserApi.class)
                .jifen()
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<VideoLoginBean> front_login(String name, String paw) {
        return RxService.createApi(UserApi.class)
                .front_login(name, paw)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
