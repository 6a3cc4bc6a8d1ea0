package com.example.administrator.testapplication.zuixin;

import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class LastestPresrnter extends LastestContract.Presenter {
    /**
     * Page of the latest request, starting at 1. It is read when a response arrives, so it labels
     * whichever response comes back.
     */
    private int mPage = 1;
    @Override
    public void onStart() {

    }


    @Override
    void index_lessClassList(int pagenow, int pagesize, String class_id, String course_hot, String isVip, String lastest, String keyword) {
        mRxManager.add(mModel.index_lessClassList(pagenow,pagesize,class_id,course_hot,isVip,lastest,keyword).subscribe(new Observer<LessClassListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LessClassListBean lessClassListBean) {
                // Code "1" means success. Otherwise the server's message is toasted.
                if (lessClassListBean.getCode().equals("1")) {
                    // Shows data only if the page starts inside totalcount. With totalcount 20,
                    // page 2 gives 10 < 20 and is shown, while page 3 gives 20 < 20 and goes to
                    // setEmpty.
                    if ((mPage - 1) * 10 < lessClassListBean.getTotalcount()) {
                        mView.setTilteClassBean(lessClassListBean);
                        mView.setClassListBean(mPage, lessClassListBean.getData());
                    } else {
                        mView.setEmpty();
                    }

                } else {
                    ToastUtils.showToast(mView.getContext(), lessClassListBean.getMessage());
                }
            }
        }));

    }

    @Override
    public void getNextPage(String class_id, String course_hot, String isVip, String lastest, String keyword) {

        // Incremented before the request, so the response is reported under the new page number.
        mPage++;
        index_lessClassList(mPage, 10, class_id, course_hot, isVip, lastest, keyword);
    }

    @Override
    public void getFirstPage(String class_id, String course_hot, String isVip, String lastest, String keyword) {

        mPage = 1;
        index_lessClassList(mPage, 10, class_id, course_hot, isVip, lastest, keyword);
    }
}
