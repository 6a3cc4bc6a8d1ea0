/*
 * Drives the loading of the home start screen. onStart requests the banner. The index request
 * follows either from the view once the banner list is set, or directly when the banner request
 * fails. Each subscription is added to mRxManager. index() hands the view the course list and then
 * the free list only when the code is "1"; any other code shows the server message, and network
 * errors show a toast.
 */
package com.example.administrator.testapplication.shouye.start;

import com.example.zxp_net_library.bean.BannerBean;
import com.example.zxp_net_library.bean.IndexBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class StartPresenter extends StartContract.Presenter {

    @Override
    public void onStart() {
        getBanner();
    }

    @Override
    void index() {
        mRxManager.add(mModel.index().subscribe(new Observer<IndexBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(IndexBean indexBean) {
                if (indexBean.getCode().equals("1")){
                    // The course list goes first, and setDataListBean is where the view stops the
                    // refresh spinner.
                    mView.setDataListBean(indexBean.getData().getCourse());
                    mView.setMianFeiBean(indexBean.getData().getFree().getData());
                } else {
                    ToastUtils.showToast(mView.getContext(), indexBean.getMessage());
                }
            }
        }));
    }

    @Override
    void getBanner() {
        mRxManager.add(mModel.getBanner().subscribe(new Observer<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The courses do not depend on the banner, so they still load.
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                index();
            }

            @Override
            public void onNext(BannerBean bannerBean) {
                // A code other than "1" shows nothing and never reaches index().
                if (bannerBean.getCode().equals("1")){
                    mView.setBannerList(bannerBean.getData());
                }

            }
        }));
    }
}
