/*
 * Gets the payment order for a user from the UserApi service, which RxService creates. The request
 * is returned as an Observable with RxUtil's scheduler transformer applied.
 */
package com.example.administrator.testapplication.kaivip;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.WXpayBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class VipModel implements VipContract.Model {


    @Override
    public Observable<WXpayBean> getWXpayBean(String user_id) {

        return RxService.createApi(UserApi.class)
                .getWXpayBean(user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
