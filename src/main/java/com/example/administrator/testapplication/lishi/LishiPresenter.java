package com.example.administrator.testapplication.lishi;

import com.example.zxp_net_library.bean.HistoryListBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class LishiPresenter extends LishiContract.Presenter {
    /**
     * This is a 1-based page counter. getFirstPage resets it and getNextPage raises it before
     * requesting.
     */
    private int mPage = 1;

    @Override
    public void onStart() {
        // The first load asks for page 1 of size 10 and relies on mPage already being 1.
        index_historyList(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(),1,10);
    }

    @Override
    void index_historyList(String user_id, final int pagenow, int pagesize) {
        mRxManager.add(mModel.index_historyList(user_id, pagenow, pagesize).subscribe(new Observer<HistoryListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                mView.setEmpty();
            }

            @Override
            public void onNext(HistoryListBean historyListBean) {
                if (historyListBean.getCode() == 1) {
                    // A page has data only if the items before it are fewer than totalcount. With
                    // totalcount 25, page 3 gives 20 < 25 and is shown, while page 4 gives 30 and
                    // goes to setEmpty. The reply keeps the page it asked for, and the counter
                    // follows the page the list now ends with.
                    if ((pagenow - 1) * 10 < historyListBean.getTotalcount()) {
                        mPage = pagenow;
                        mView.setHistoryList(pagenow, historyListBean.getData());
                    } else {
                        mView.setEmpty();
                    }
                } else {
                    ToastUtils.showToast(mView.getContext(), historyListBean.getMsg());
                }
            }
        }));
    }

    @Override
    public void getNextPage(String uid) {
        // mPage is raised before the request is sent.
        mPage++;
         index_historyList(uid,mPage,10);
    }

    @Override
    public void getFirstPage(String uid) {
        mPage = 1;
         index_historyList(uid,mPage,10);
    }
}
