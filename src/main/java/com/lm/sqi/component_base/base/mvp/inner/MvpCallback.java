package com.lm.sqi.component_base.base.mvp.inner;

/**
 * What the MVP bases ask of a screen: it makes its view and presenter, and the base keeps them.
 */
public interface MvpCallback<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter> {

    V createView();

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();

    void setMvpView(V view);
}
