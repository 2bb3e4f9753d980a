package com.lm.sqi.component_base.base.mvp;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * Presenter base. The view is attached by the base activity or fragment after createPresenter and
 * detached in onDestroy, so mView is null once the screen is gone.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
