/*
 * Runs the login request for MainActivity and turns the reply into UI actions. Code "1" means
 * success, so the bean is stored in LocalDataManager and the view moves on. Any other code shows
 * the server's message, and a transport error shows a generic network-failure toast.
 */
package com.example.administrator.testapplication.main;

import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Nothing is requested on start; login runs only when the view calls front_login.
     */
    @Override
    public void onStart() {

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
                // The code is compared as a string. The bean is saved before goMain, so the next
                // screen finds non-null login info.
                if (videoLoginBean.getCode().equals("1")){
                    LocalDataManager.getInstance().saveLoginInfo(videoLoginBean);
                    mView.goMain();
                }else {
                    ToastUtils.showToast(mView.getContext(), videoLoginBean.getMessage());
                }

            }
        }));
    }
}
