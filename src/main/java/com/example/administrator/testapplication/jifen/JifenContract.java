package com.example.administrator.testapplication.jifen;

import com.example.zxp_net_library.bean.DatasBean;
import com.example.zxp_net_library.bean.DuiHuanData;
import com.example.zxp_net_library.bean.MeInterBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.yuang.library.base.BaseModel;
import com.yuang.library.base.BasePresenter;
import com.yuang.library.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * MVP contract for the points screen. The model has four requests: the points and user lists, the
 * exchange, the points needed for membership, and a login taking a name and password. The
 * presenter has one method per request. The view gets five setters that the presenter calls with
 * parts of each response: the whole bean, the VIP counts, the user list, the exchange result and
 * the points-needed data.
 */
public interface JifenContract {


    interface Model extends BaseModel {
        Observable<MeInterBean> index_meInter();
        Observable<DuiHuanData> duihuan();
        Observable<DatasBean> jifen();
        Observable<VideoLoginBean> front_login(String name, String paw);
    }


    interface View extends BaseView {
        void setMeInterBean(MeInterBean meInterBean);

        void setVipBeanList(MeInterBean.DataBean vip);

        void setAllBeanList(List<MeInterBean.DataBean.UserdataBean> all);

        void setDuiHuanBean(DuiHuanData duiHuanData);

        void setjifen(DatasBean.DataBean data);


    }


    abstract class Presenter extends BasePresenter<JifenContract.Model, JifenContract.View> {
        abstract void index_meInter();

        abstract void duihuan();

        abstract void jifen();

        abstract void front_login(String name, String paw);


    }
}
