/*
 * Fetches one page of the user's viewing history from the UserApi service, which RxService
 * creates. The request is returned as an Observable with RxUtil's scheduler transformer applied.
 */
package com.example.administrator.testapplication.lishi;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.HistoryListBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class LishiModel implements LishiContract.Model {
    @Override
    public Observable<HistoryListBean> index_historyList(String user_id, int pagenow, int pagesize) {
        return RxService.createApi(UserApi.class)
                .index_historyList(user_id, pagenow, pagesize)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
