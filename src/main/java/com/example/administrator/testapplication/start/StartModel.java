/*
 * Fetches the welcome banner data from UserApi through RxService, with the RxUtil scheduler helper
 * composed in so StartPresenter can subscribe to it directly.
 */
package com.example.administrator.testapplication.start;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.WelcomeBran;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class StartModel implements StartContract.Model {
    @Override
    public Observable<WelcomeBran> getPreposition() {
        return RxService.createApi(UserApi.class)
                .getPreposition()
                .compose(RxUtil.rxSchedulerHelper());
    }
}
