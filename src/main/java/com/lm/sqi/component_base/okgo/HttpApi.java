/*
 * Posts a JSON string to BASEURL and parses the reply twice: first as BaseResponse to read
 * result_code, then, on success, the whole body as cls. Results reach the ResponseCallback on the
 * main thread, and every getInstance call makes a new object bound to one class.
 */
package com.lm.sqi.component_base.okgo;

import com.google.gson.Gson;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 旧的请求方式：整个返回 json 解析成 T 交给回调。
 */
public class HttpApi<T> {

    /** 后台地址，由系统属性 com.lm.sqi.base_url 给出。 */
    public static final String BASEURL = System.getProperty("com.lm.sqi.base_url", "");

    private final Class<T> cls;

    private HttpApi(Class<T> cls) {
        this.cls = cls;
    }

    public static <T> HttpApi<T> getInstance(Class<T> cls) {
        return new HttpApi<>(cls);
    }

    public void jsonApi(String json, ResponseCallback<T> callback) {
        // Reads the body as a plain string so it can be parsed twice below.
        OkGo.<String>post(BASEURL)
                .upJson(json)
                .converter(response -> response.body().string())
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String body) {
                        Gson gson = new Gson();
                        BaseResponse response = gson.fromJson(body, BaseResponse.class);
                        if (response.isSuccess()) {
                            // cls receives the full body rather than just result_data, so it must
                            // declare the envelope fields it needs.
                            callback.onSuccess(gson.fromJson(body, cls));
                        } else {
                            // For example, result_code 500 calls onFailed(500, result_info), which
                            // by default shows result_info as a short toast.
                            callback.onFailed(response.getResult_code(), response.getResult_info());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network errors use code 0 with a fixed message, so the default onFailed
                        // toasts that message.
                        callback.onFailed(0, "网络连接失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public abstract static class ResponseCallback<T> {

        protected abstract void onSuccess(T t);

        /** 失败时提示服务器给出的信息。 */
        protected void onFailed(int code, String msg) {
            ToastUtils.showShort(msg);
        }
    }
}
