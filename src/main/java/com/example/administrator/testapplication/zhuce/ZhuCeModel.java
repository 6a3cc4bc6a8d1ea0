/*
 * Builds the registration screen's two network calls. Each method creates a UserApi through
 * RxService, calls the matching endpoint with its arguments unchanged, and composes the result
 * with RxUtil's scheduler helper. The Observable is returned to the presenter without being
 * subscribed here.
 */
package com.example.administrator.testapplication.zhuce;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.RegisterBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class ZhuCeModel implements ZhuCeContract.Model {
    @Override
    public Observable<SendBean> index_send(String user_phone) {
        // A fresh API object is requested from RxService on every call rather than held in a
        // field.
        return RxService.createApi(UserApi.class).index_send(user_phone).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<RegisterBean> index_register(String user_phone, String user_pwd, String code, String invite_code) {
        return RxService.createApi(UserApi.class).index_register(user_phone,user_pwd,code,invite_code).compose(RxUtil.rxSchedulerHelper());
    }

}
