// Stand-in for OkGo 3's call adapter (com.lzy.okgo.adapter.CallAdapter): turns a request into another form.
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
