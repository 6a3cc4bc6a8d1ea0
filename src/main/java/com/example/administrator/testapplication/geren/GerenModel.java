/*
 * Builds the three profile requests from the UserApi service, each with RxUtil's shared scheduler
 * transformer. Only index_person reads the user id itself from LocalDataManager's login info. The
 * avatar and update calls take the id from their caller, and the activity reads it from the same
 * login info.
 */
package com.example.administrator.testapplication.geren;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.ChangeHeadBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.bean.PersonUpdBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class GerenModel implements GerenContract.Model{
    @Override
    public Observable<PersonBean> index_person() {
        return RxService.createApi(UserApi.class)
                .index_person(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id())
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<ChangeHeadBean> index_changeHead(String user_id, String head_img) {
        return RxService.createApi(UserApi.class)
                .index_changeHead(user_id,head_img)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<PersonUpdBean> index_personUpd(String user_id, String user_name, int sex) {
        // sex is an int, which the activity sets to 1 for man and 0 otherwise.
        return RxService.createApi(UserApi.class)
                .index_personUpd(user_id,user_name,sex)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
