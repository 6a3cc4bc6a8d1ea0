/*
 * Builds the login call from a UserApi created by RxService and applies RxUtil's shared
 * rxSchedulerHelper transformer. MainPresenter subscribes to the returned Observable.
 */
package com.example.administrator.testapplication.main;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<VideoLoginBean> front_login(String user_phone, String user_pwd) {
        return RxService.createApi(UserApi.class).front_login(user_phone, user_pwd).compose(RxUtil.<VideoLoginBean>rxSchedulerHelper());
    }
}
