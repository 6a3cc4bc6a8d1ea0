/*
 * Builds the help document request from UserApi through RxService, applies RxUtil's scheduler
 * transformer, and returns the observable for the presenter to subscribe to.
 */
package com.example.administrator.testapplication.help;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.HelpDocBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class HelpModel implements HelpContract.Model {

    @Override
    public Observable<HelpDocBean> helpDoc() {
        return RxService.createApi(UserApi.class)
                .helpDoc()
                .compose(RxUtil.rxSchedulerHelper());
    }
}
