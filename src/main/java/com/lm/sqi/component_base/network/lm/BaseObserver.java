/*
 * Handles a typed reply on the main thread: loading is shown at subscribe and hidden on complete
 * or error, while onNext splits success from server failure by result_code.
 */
package com.lm.sqi.component_base.network.lm;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rx 请求的回调：成功时把 result_data 交给 onSuccess，失败交给 view.showFaild。
 */
public abstract class BaseObserver<R extends BaseResponse, T> implements Observer<R> {

    private final BaseContract.BaseView view;
    private final boolean showLoading;

    public BaseObserver(BaseContract.BaseView view) {
        this(view, true);
    }

    public BaseObserver(BaseContract.BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.showLoading(showLoading);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(R r) {
        // With result_code 200 the data goes to onSuccess; with, say, 401 the view gets
        // showFaild(401, result_info) and then onFailed runs, and loading is hidden later by
        // onComplete.
        if (r.isSuccess()) {
            // The cast is unchecked, so a result_data of another type only shows up where the
            // subclass uses it.
            onSuccess((T) r.getResult_data());
        } else {
            if (view != null) {
                view.showFaild(r.getResult_code(), r.getResult_info());
            }
            onFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (view != null) {
            view.hideLoading(showLoading);
            // Transport and parse errors use code 0 and a fixed network-failure message.
            view.showFaild(0, "网络连接失败");
        }
        onFailed();
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading(showLoading);
        }
    }

    protected abstract void onSuccess(T data);

    protected void onFailed() {
    }
}
