/*
 * Drives the message list and message posting for the fragment. getFirstPage resets mPage to 1 and
 * getNextPage increments it, and both ask getLeaveMsg for ten rows for the logged-in user. Results
 * reach the view only when the server code is "1". Network errors show a toast and call setEmpty
 * to stop loading.
 */
package com.example.administrator.testapplication.shouye.liuyan;

import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.example.zxp_net_library.bean.UserMsgBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class LiuyanPresenter extends LiuyanContract.Presenter {

    /**
     * Starts at 1, matching the page onStart loads without touching this counter, so the first
     * load-more asks for page 2.
     */
    private int mPage = 1;


    @Override
    public void getNextPage() {
        mPage++;
        getLeaveMsg(""+LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(),mPage,10);
    }

    @Override
    public void getFirstPage() {
        mPage = 1;
        getLeaveMsg(""+LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(),mPage,10);
    }

    @Override
    public void onStart() {
        // The initial load is skipped when no login is stored; getFirstPage and getNextPage make
        // no such check.
        if(LocalDataManager.getInstance().getLoginInfo() != null){
            getLeaveMsg(""+LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(),1,10);

        }
    }

    @Override
    void index_userMsg(String user_id, String msg_text) {
        mRxManager.add(mModel.index_userMsg(user_id,msg_text).subscribe(new Observer<UserMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
            }

            @Override
            public void onNext(UserMsgBean userMsgBean) {
                if (userMsgBean.getCode().equals("1")){
                    ToastUtils.showToast(mView.getContext(),userMsgBean.getMessage());
                    mView.setNull();
                }else {
                    ToastUtils.showToast(mView.getContext(),userMsgBean.getMessage());
                }

            }
        }));
    }

    @Override
    void getLeaveMsg(String user_id, final int pagenow, int pagesize) {
        mRxManager.add(mModel.getLeaveMsg(user_id,pagenow,pagesize).subscribe(new Observer<LeaveMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                mView.setEmpty();
            }

            @Override
            public void onNext(LeaveMsgBean leaveMsgBean) {
                if (leaveMsgBean.getCode().equals("1")){
                    // The full response is stored before the rows are handed over, so the dialog
                    // text always comes from the latest successful page.
                    mView.setPhoneBean(leaveMsgBean);
                    mView.setMessageBean(pagenow,leaveMsgBean.getData());
                }else {
                    // Any other code only shows the server's message; the list is left unchanged.
                    ToastUtils.showToast(mView.getContext(),leaveMsgBean.getMessage());

                }

            }
        }));
    }
}
