/*
 * Observer that passes each item to onSuccess, only prints errors and ignores the Disposable, so
 * subclasses get no failure callback.
 */
package com.lm.sqi.component_base.okgo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心结果的 Rx 回调。
 */
public abstract class SJYObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);
}
