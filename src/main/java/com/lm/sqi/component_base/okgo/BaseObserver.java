/*
 * Follows the same loading and failure flow as the typed observer, but the reply's result_data
 * stays a JsonElement until onNext converts it to cls with a fresh Gson.
 */
package com.lm.sqi.component_base.okgo;

import com.google.gson.Gson;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * OkGoBuilder 的回调：把 result_data 转成 cls 后交给 onSuccess，失败交给 view.showFaild。
 */
public abstract class BaseObserver<R, T> implements Observer<R> {

    private final BaseContract.BaseView view;
    private final Class<T> cls;
    private final boolean showLoading;

    public BaseObserver(BaseContract.BaseView view, Class<T> cls) {
        this(view, cls, true);
    }

    public BaseObserver(BaseContract.BaseView view, Class<T> cls, boolean showLoading) {
        this.view = view;
        this.cls = cls;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.showLoading(showLoading);
        }
    }

    @Override
    public void onNext(R r) {
        // The converter must therefore yield a BaseResponse, as OkGoBuilder does with
        // cls(BaseResponse.class); any other type makes this cast throw.
        BaseResponse response = (BaseResponse) r;
        if (response.isSuccess()) {
            // Gson returns null for a null JsonElement, so a reply without result_data reaches
            // onSuccess as null.
            onSuccess(new Gson().fromJson(response.getResult_data(), cls));
        } else {
            if (view != null) {
                view.showFaild(response.getResult_code(), response.getResult_info());
            }
            onFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (view != null) {
            // Loading is hidden here because onComplete never follows an error; code 0 marks a
            // transport failure.
            view.hideLoading(showLoading);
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
