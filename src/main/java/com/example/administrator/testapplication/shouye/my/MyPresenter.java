/*
 * Loads the profile and posts sign-ins for the profile fragment, adding each subscription to
 * mRxManager. Only responses with code "1" reach the view: the profile goes to setPersonBean and a
 * sign-in goes to setView. Other codes show the server's message, and network errors show a fixed
 * toast, leaving the view as it was.
 */
package com.example.administrator.testapplication.shouye.my;

import com.example.zxp_net_library.bean.AddIntegralBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class MyPresenter extends MyContract.Presenter{

    @Override
    public void onStart() {
            // Loads the profile once when started; the fragment also reloads it on every resume.
            index_person();
    }

    @Override
    void index_person() {
        mRxManager.add(mModel.index_person().subscribe(new Observer<PersonBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(PersonBean personBean) {
                if (personBean.getCode().equals("1")){
                    mView.setPersonBean(personBean);
                }else {
                    ToastUtils.showToast(mView.getContext(),personBean.getMessage());
                }

            }
        }));
    }

    @Override
    void addIntegral(String user_id) {
        mRxManager.add(mModel.addIntegral(user_id).subscribe(new Observer<AddIntegralBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(AddIntegralBean addIntegralBean) {


                // A successful sign-in lets setView flip the fragment's flag to 1 without waiting
                // for a new profile.
                if (addIntegralBean.getCode().equals("1")){
                    mView.setView(addIntegralBean);
                }else {
                    ToastUtils.showToast(mView.getContext(),addIntegralBean.getMessage());
                }

            }
        }));
    }
}
