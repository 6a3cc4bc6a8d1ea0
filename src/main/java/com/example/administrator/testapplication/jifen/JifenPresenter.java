/*
 * Runs the points screen's requests and routes their results to the view. onStart fetches the
 * points data, whose success code is the integer 1. The exchange and login treat the string "1" as
 * success, while the points-needed request treats the string "0" as success. A successful exchange
 * calls the view's setDuiHuanBean, which in turn calls index_meInter and front_login here. The
 * points and exchange requests toast with the application context, and the login uses the view's
 * context.
 */
package com.example.administrator.testapplication.jifen;

import com.example.administrator.testapplication.App;
import com.example.zxp_net_library.bean.DatasBean;
import com.example.zxp_net_library.bean.DuiHuanData;
import com.example.zxp_net_library.bean.MeInterBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class JifenPresenter extends JifenContract.Presenter {
    @Override
    public void onStart() {
        index_meInter();
    }

    @Override
    void index_meInter() {
        mRxManager.add(mModel.index_meInter().subscribe(new Observer<MeInterBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(App.getAppContext(), "网络连接失败");
            }

            @Override
            public void onNext(MeInterBean meInterBean) {
                if (meInterBean.getCode() == 1){
                    // One bean feeds three setters: the points total, the VIP counts and the user
                    // list.
                    mView.setMeInterBean(meInterBean);
                    mView.setVipBeanList(meInterBean.getData());
                    mView.setAllBeanList(meInterBean.getData().getUserdata());
                } else {
                    ToastUtils.showToast(App.getAppContext(), meInterBean.getMsg());
                }
            }
        }));
    }

    @Override
    void duihuan() {
        mRxManager.add(mModel.duihuan().subscribe(new Observer<DuiHuanData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(App.getAppContext(), "网络连接失败");
            }

            @Override
            public void onNext(DuiHuanData duiHuanData) {
                if (duiHuanData.getCode().equals("1")){
                    // The message is shown on success too, before the view starts its refresh.
                    ToastUtils.showToast(App.getAppContext(), duiHuanData.getMessage());
                    mView.setDuiHuanBean(duiHuanData);
                }else {
                    ToastUtils.showToast(App.getAppContext(), duiHuanData.getMessage());
                }
            }
        }));
    }

    @Override
    void jifen() {
        mRxManager.add(mModel.jifen().subscribe(new Observer<DatasBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors here are ignored: there is no toast, and the points-needed text is not set.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DatasBean datasBean) {
                // Any code other than "0" is dropped without a message.
                if (datasBean.getCode().equals("0")){
                    mView.setjifen(datasBean.getData());
                }
            }
        }));
    }

    @Override
    void front_login(String name, String paw) {
        mRxManager.add(mModel.front_login(name, paw).subscribe(new Observer<VideoLoginBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed re-login is ignored, so the saved login info stays as it was.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(VideoLoginBean videoLoginBean) {
                if (videoLoginBean.getCode().equals("1")){
                    // Replaces the stored login info, from which JifenModel reads the user id for
                    // later requests.
                    LocalDataManager.getInstance().saveLoginInfo(videoLoginBean);
                }else {
                    ToastUtils.showToast(mView.getContext(), videoLoginBean.getMessage());
                }
            }
        }));
    }
}
