/*
 * Declares the three roles of the playback screen: the View takes course details and the section
 * list, the Model returns Observables for loading a course and saving play time, and the Presenter
 * connects the two.
 */
package com.example.administrator.testapplication.bofang;

import com.example.zxp_net_library.bean.CourseInfoBean;
import com.example.zxp_net_library.bean.PlayTimeBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

public interface BoFangContract {
    //View包含业务通过的基本操作
    interface View extends BaseView {
        void setCourseData(CourseInfoBean.DataBean data);
        void setSectionData(List<CourseInfoBean.DataBean.SectionBean> section);

    }
    //model:获取数据
    interface Model extends BaseModel {
        Observable<CourseInfoBean> courseInfo(int course_id, String user_id);
        Observable<PlayTimeBean> playTime(String user_id, int section_id, long time);
    }
    //presenter:桥梁
    abstract class Presenter extends BasePresenter<Model, View> {

        abstract void courseInfo(int course_id, String user_id);
        abstract void playTime(String user_id, int section_id, long time);

    }
}
