// Stand-in for com.yuang.library: the MVP base fragment. It inflates the layout, binds the
// views, makes the presenter and model from the type arguments, hands them over, starts the
// presenter and then calls initUI.
package com.yuang.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    protected Context mContext;
    protected P mPresenter;
    protected M mModel;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        mPresenter.setVM(this, mModel);
        mPresenter.onStart();
        initUI(view, savedInstanceState);
        return view;
    }

    /** Pull-to-refresh hook for screens that list pages. */
    public void onRefresh() {
    }

    /** Load-more hook for screens that list pages. */
    public void onLoadMoreRequested() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }
}
