/*
 * Supplies the reset screen's network calls, creating the user API through RxService on each call
 * and applying the shared scheduler transformer before returning the observable.
 */
package com.example.administrator.testapplication.chongzhi;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.ResetPwdBean;
import com.example.zxp_net_library.bean.SendBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class ChongZhiModel implements ChongZhiContract.Model {
    @Override
    public Observable<SendBean> index_send(String user_phone) {
        // A new API instance is requested on every call rather than kept in a field.
        return RxService.createApi(UserApi.class).index_send(user_phone)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<ResetPwdBean> index_resetPwd(String user_phone,String code,String user_pwd,String affirmpwd) {
        return RxService.createApi(UserApi.class).index_resetPwd(user_phone,code,user_pwd,affirmpwd)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
