/*
 * Loads welcome images for StartActivity as soon as onStart is called. On code "1" it passes the
 * list to the view; on any other code it shows the server's message as a toast.
 */
package com.example.administrator.testapplication.start;

import com.example.zxp_net_library.bean.WelcomeBran;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class StartPresenter extends StartContract.Presenter {
    @Override
    void getPreposition() {
        mRxManager.add(mModel.getPreposition().subscribe(new Observer<WelcomeBran>() {
            @Override
            public void onCompleted() {

            }

            // Errors are swallowed, and the splash still moves on by its own timer.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WelcomeBran welcomeBran) {
                if (welcomeBran.getCode().equals("1")) {
                    mView.setImageList(welcomeBran.getData());
                } else {
                    ToastUtils.showToast(mView.getContext(), welcomeBran.getMessage());
                }
            }
        }));
    }

    @Override
    public void onStart() {
        // The one call site of getPreposition in these files, so the banner fills only if onStart
        // runs.
        getPreposition();
    }

}
