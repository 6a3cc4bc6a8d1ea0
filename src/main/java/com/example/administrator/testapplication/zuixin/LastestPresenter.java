/*
 * Turns page requests into course-list calls and routes each answer to the view. mPage is the only
 * shared state: getFirstPage resets it to 1, getNextPage raises it before asking, and a successful
 * page stores the number it answered.
 */
package com.example.administrator.testapplication.zuixin;

import com.example.zxp_net_library.bean.LessClassListBean;
import com.yuang.library.utils.ToastUtils;

import rx.Observer;

public class LastestPresenter extends LastestContract.Presenter {
    /**
     * Page of the latest request, starting at 1. A response is labelled with the page it asked
     * for, and the counter then follows the page the list ends with.
     */
    private int mPage = 1;
    @Override
    public void onStart() {

    }


    @Override
    void index_lessClassList(final int pagenow, int pagesize, String class_id, String course_hot, String isVip, String lastest, String keyword) {
        mRxManager.add(mModel.index_lessClassList(pagenow,pagesize,class_id,course_hot,isVip,lastest,keyword).subscribe(new Observer<LessClassListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getContext(), "网络连接失败");
                // Stops the spinner and the load-more footer so the list is not left waiting after
                // a failed call.
                mView.setEmpty();
            }

            @Override
            public void onNext(LessClassListBean lessClassListBean) {
                // Only code "1" counts as success; any other code only shows the server's message.
                if (lessClassListBean.getCode().equals("1")) {
                    // Page n starts at row (n-1)*10, so it is shown only while that offset is
                    // below the total. With 20 courses, page 2 passes (10 < 20) and page 3 fails
                    // (20 < 20 is false), which ends the list.
                    if ((pagenow - 1) * 10 < lessClassListBean.getTotalcount()) {
                        mPage = pagenow;
                        mView.setTitleClassBean(lessClassListBean);
                        mView.setClassListBean(pagenow, lessClassListBean.getData());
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

        // Incremented before the request, which asks for the new page number.
        mPage++;
        index_lessClassList(mPage, 10, class_id, course_hot, isVip, lastest, keyword);
    }

    @Override
    public void getFirstPage(String class_id, String course_hot, String isVip, String lastest, String keyword) {

        mPage = 1;
        index_lessClassList(mPage, 10, class_id, course_hot, isVip, lastest, keyword);
    }
}
