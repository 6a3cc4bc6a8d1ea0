/*
 * Builds the app-version and login calls from a UserApi created by RxService. Each call is passed
 * through RxUtil's shared rxSchedulerHelper transformer before being returned to ShouYePresenter.
 * The login call is built the same way as in MainModel.
 */
package com.example.administrator.testapplication.shouye;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.AppVersionBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class ShouYeModel implements ShouYeContract.Model {
    @Override
    public Observable<AppVersionBean> appVersion() {
        return RxService.createApi(UserApi.class).appVersion().compose(RxUtil.<AppVersionBean>rxSchedulerHelper());
    }

    @Override
    public Observable<VideoLoginBean> front_login(String user_phone, String user_pwd) {
        return RxService.createApi(UserApi.class).front_login(user_phone, user_pwd).compose(RxUtil.<VideoLoginBean>rxSchedulerHelper());
    }
}
