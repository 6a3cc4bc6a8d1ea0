/*
 * Builds the profile and sign-in requests on UserApi through RxService, each composed with
 * RxUtil.rxSchedulerHelper() before the presenter subscribes. index_person reads the user id from
 * the stored login info at call time, while addIntegral takes it from the caller.
 */
package com.example.administrator.testapplication.shouye.my;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.AddIntegralBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class MyModel implements MyContract.Model{


    @Override
    public Observable<PersonBean> index_person() {
        return RxService.createApi(UserApi.class)
                .index_person(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id())
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<AddIntegralBean> addIntegral(String user_id) {
        return RxService.createApi(UserApi.class)
                .addIntegral(user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
