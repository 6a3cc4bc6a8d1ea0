/*
 * Each call builds a UserApi through RxService and applies RxUtil.rxSchedulerHelper. It returns
 * the Observable unsubscribed, so nothing is sent until the presenter subscribes.
 */
package com.example.administrator.testapplication.bofang;

import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.CourseInfoBean;
import com.example.zxp_net_library.bean.PlayTimeBean;
import com.yuang.library.net.RxService;
import com.yuang.library.utils.helper.RxUtil;

import rx.Observable;

public class BoFangModel implements BoFangContract.Model {
    @Override
    public Observable<CourseInfoBean> courseInfo(int course_id, String user_id) {
        return RxService.createApi(UserApi.class).courseInfo(course_id, user_id).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<PlayTimeBean> playTime(String user_id, int section_id, long time) {
        return RxService.createApi(UserApi.class).playTime(user_id, section_id, time).compose(RxUtil.rxSchedulerHelper());
    }
}
