/*
 * Collects request settings through chained setters, then sends either a JSON body or form params
 * by POST. Both paths parse the reply with JsonConvert into cls and deliver it to the callback on
 * the main thread. Each getInstance call returns a new builder, and url starts as BASEURL.
 */
package com.lm.sqi.component_base.okgo;

import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求构建：build() 把 json 发到后台地址，uploadRequest() 把 params 以表单上传到 url。
 */
public class OkGoBuilder {

    private String json;
    /**
     * The type of the whole parsed reply; the okgo BaseObserver casts that reply to BaseResponse,
     * so with that callback cls is BaseResponse.class.
     */
    private Class<?> cls;
    private String url = HttpApi.BASEURL;
    private HttpParams params;
    private BaseObserver callback;

    public static OkGoBuilder getInstance() {
        return new OkGoBuilder();
    }

    public OkGoBuilder json(String json) {
        this.json = json;
        return this;
    }

    public OkGoBuilder cls(Class<?> cls) {
        this.cls = cls;
        return this;
    }

    public OkGoBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkGoBuilder params(HttpParams params) {
        this.params = params;
        return this;
    }

    public OkGoBuilder callback(BaseObserver callback) {
        this.callback = callback;
        return this;
    }

    public void build() {
        // Needs json to be set; uploadRequest needs params instead.
        send(OkGo.<Object>post(url).upJson(json));
    }

    public void uploadRequest() {
        send(OkGo.<Object>post(url).params(params));
    }

    @SuppressWarnings("unchecked")
    private void send(PostRequest<Object> request) {
        // Uses JsonConvert's Type constructor, so no anonymous subclass is needed here.
        request.converter(new JsonConvert<>(cls))
                .adapt(new ObservableBody<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
