/*
 * Presenter for ShouYeActivity. onStart requests the app version; when the reply code is "1" it
 * passes the data to the view, otherwise it shows the server's message, and network errors on this
 * request show nothing. front_login re-logs in with the given credentials. Unlike MainPresenter,
 * on success it only stores the new login info and does not navigate. Failures show the server's
 * message or a network toast.
 */
package com.example.administrator.testapplication.shouye;

import com.example.zxp_net_library.bean.AppVersionBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class ShouYePresenter extends ShouYeContract.Presenter {
    @Override
    public void onStart() {
        appVersion();
    }

    @Override
    void appVersion() {
        mRxManager.add(mModel.appVersion().subscribe(new Observer<AppVersionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppVersionBean appVersionBean) {
                // Code "1" means success. The data then reaches showUpDataDialog through
                // setVersionBean, which decides whether to prompt for an update.
                if (appVersionBean.getCode().equals("1")){
                    mView.setVersionBean(appVersionBean.getData());
                }else {
                    ToastUtils.showToast(mView.getContext(), appVersionBean.getMessage());
                }

            }
        }));
    }

    @Override
    void front_login(String user_phone, String user_pwd) {
        mRxManager.add(mModel.front_login(user_phone, user_pwd).subscribe(new Observer<VideoLoginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(VideoLoginBean videoLoginBean) {
                if (videoLoginBean.getCode().equals("1")){
                    // Overwrites the stored login info. A code other than "1" leaves the previous
                    // info in place, and the user stays on this screen either way.
                    LocalDataManager.getInstance().saveLoginInfo(videoLoginBean);
                }else {

                    ToastUtils.showToast(mView.getContext(), videoLoginBean.getMessage());
                }

            }
        }));
    }
}
