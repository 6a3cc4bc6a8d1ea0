/*
 * Connects the model's network calls to the playback screen. Course loading is registered with
 * mRxManager. A response code of "1" hands course data and then sections to the view, and that
 * order lets setCourseData set the starting index. Any other code shows the server's message.
 * Play-time saves ignore the result.
 */
package com.example.administrator.testapplication.bofang;

import com.example.zxp_net_library.bean.CourseInfoBean;
import com.example.zxp_net_library.bean.PlayTimeBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class BoFangPresenter extends BoFangContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    void courseInfo(int course_id, String user_id) {
        mRxManager.add(mModel.courseInfo(course_id, user_id).subscribe(new Observer<CourseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure, network or parsing, shows the same connection-failure toast on the
                // view's context.
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(CourseInfoBean courseInfoBean) {
                if (courseInfoBean.getCode().equals("1")) {
                    mView.setCourseData(courseInfoBean.getData());
                    // Must follow setCourseData, because setSectionData plays the index that the
                    // course data set.
                    mView.setSectionData(courseInfoBean.getData().getSection());
                } else {
                    ToastUtils.showToast(mView.getContext(), courseInfoBean.getMessage());
                }
            }
        }));
    }

    @Override
    void playTime(String user_id, int section_id, long time) {
        // Not tied to mRxManager: the save a leaving screen sends must outlive its onDestroy.
        mModel.playTime(user_id, section_id, time).subscribe(new Observer<PlayTimeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PlayTimeBean playTimeBean) {
                if (playTimeBean.getCode().equals("1")) {
                }
            }
        });

    }
}
