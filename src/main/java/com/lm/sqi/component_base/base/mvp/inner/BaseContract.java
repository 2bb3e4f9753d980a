package com.lm.sqi.component_base.base.mvp.inner;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The two sides every screen contract extends.
 */
public interface BaseContract {

    interface BaseView {

        /**
         * Shows the loading popup when loading is true.
         */
        void showLoading(boolean loading);

        void hideLoading(boolean loading);

        /**
         * A failed call; code -1 means the caller shows nothing.
         */
        void showFaild(int code, String msg);

        void showSuccess(String msg);

        /**
         * Ends a stream with the view's lifecycle.
         */
        <T> LifecycleTransformer<T> bindToLife();

        void showLoadingView();

        void showErrorView();

        void showEmptyView();

        void showNoNet();

        void showNormalView();

        void onRetry();

        Context getContext();
    }

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();
    }
}
