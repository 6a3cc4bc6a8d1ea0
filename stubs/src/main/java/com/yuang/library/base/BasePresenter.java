// Stand-in for com.yuang.library: a presenter holds its model and view, and keeps its
// subscriptions in mRxManager so the screen can drop them when it goes away.
package com.yuang.library.base;

import com.yuang.library.utils.RxManager;

public abstract class BasePresenter<M, V> {
    protected M mModel;
    protected V mView;
    public RxManager mRxManager = new RxManager();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    /** Called once the view is bound, before the screen's initView or initUI. */
    public abstract void onStart();

    public void onDestroy() {
        mRxManager.clear();
    }
}
