/*
 * Loads and updates the user's profile by turning model observables into view calls and toasts.
 * Each request is subscribed at once, and its subscription is handed to mRxManager, the
 * presenter's shared subscription holder. onStart triggers the profile fetch. Success means a
 * string code equal to "1": the profile fetch passes its bean to the view, while the head and
 * profile updates only toast the server message. A thrown error in any request shows the same
 * fixed network-failure toast.
 */
package com.example.administrator.testapplication.geren;

import com.example.zxp_net_library.bean.ChangeHeadBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.bean.PersonUpdBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class GerenPresenter extends GerenContract.Presenter {
    @Override
    public void onStart() {
        index_person();
    }
    @Override
    void index_person() {
        // Profile fetch; a code other than "1" shows the server's message and leaves the view
        // unchanged.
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
                    ToastUtils.showToast(mView.getContext(), personBean.getMessage());
                }
            }
        }));
    }

    @Override
    void index_changeHead(String user_id, String head_img) {
        mRxManager.add(mModel.index_changeHead(user_id, head_img).subscribe(new Observer<ChangeHeadBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(ChangeHeadBean changeHeadBean) {
                // Both branches show the server message and call no view method, so this method
                // does not refresh the head image on screen.
                if (changeHeadBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(), changeHeadBean.getMessage());
                }else {
                    ToastUtils.showToast(mView.getContext(), changeHeadBean.getMessage());
                }
            }
        }));
    }

    @Override
    void index_personUpd(String user_id, String user_name, int user_sex) {
        mRxManager.add(mModel.index_personUpd(user_id, user_name, user_sex).subscribe(new Observer<PersonUpdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(PersonUpdBean personUpdBean) {
                // Same pattern as the head change: whether the code is "1" or not, only the
                // message is shown.
                if (personUpdBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(), personUpdBean.getMessage());
                }else {
                    ToastUtils.showToast(mView.getContext(), personUpdBean.getMessage());
                }
            }
        }));
    }
}
