/*
 * Requests the QR code for the logged-in user, reading the user id from LocalDataManager's stored
 * login info at call time, and applies the shared scheduler transformer.
 */
package com.example.administrator.testapplication.fenxiang;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.QrCodeBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class FenXiangModel implements FenXiangContract.Model {
    @Override
    public Observable<QrCodeBean> getqrCode() {
        return RxService.createApi(UserApi.class)
                .getqrCode(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id())
                .compose(RxUtil.rxSchedulerHelper());
    }
}
