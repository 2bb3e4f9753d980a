// Stand-in for OkRx2's ObservableBody (com.lzy.okrx2.adapter.ObservableBody): a request as an Observable of its converted body.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.Request;

import io.reactivex.Observable;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    /** Each subscription sends the request: the cached body first when the cache mode has one, then the network body. */
    @Override
    public Observable<T> adapt(Request<T, ?> request) {
        return Observable.create(emitter -> {
            try {
                T cached = request.readCache();
                if (cached != null && !emitter.isDisposed()) {
                    emitter.onNext(cached);
                }
                T body = request.send();
                if (!emitter.isDisposed()) {
                    emitter.onNext(body);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
