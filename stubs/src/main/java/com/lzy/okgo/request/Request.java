// Stand-in for OkGo 3's request base class: headers, params, cache mode and converter, sent over OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Replies kept in memory for FIRST_CACHE_THEN_REQUEST, keyed by the cache key, else by URL and body. */
    private static final Map<String, Cached> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String cacheKey;
    private Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.urlParamsMap.putAll(httpParams.urlParamsMap);
            params.fileParamsMap.putAll(httpParams.fileParamsMap);
        }
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The OkHttp request for the method, URL and body of this request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public Call getRawCall() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return CLIENT.newCall(builder.build());
    }

    /** The reply stored for this request, converted; null unless the cache mode keeps one and it is stored. */
    public T readCache() throws Exception {
        if (cacheMode != CacheMode.FIRST_CACHE_THEN_REQUEST) {
            return null;
        }
        Cached cached = CACHE.get(cacheKey(getRawCall().request()));
        return cached == null ? null : convert(cached.response());
    }

    /** Sends the request on this thread and converts the reply; keeps it when the cache mode asks for it. */
    public T send() throws Exception {
        Call call = getRawCall();
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            Cached cached = new Cached(response, body == null ? null : body.contentType(),
                    body == null ? new byte[0] : body.bytes());
            T result = convert(cached.response());
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                CACHE.put(cacheKey(call.request()), cached);
            }
            return result;
        }
    }

    private T convert(Response response) throws Exception {
        if (converter == null) {
            throw new IllegalStateException("no converter set for " + url);
        }
        try {
            return converter.convertResponse(response);
        } catch (Exception | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new Exception(t);
        }
    }

    private String cacheKey(okhttp3.Request request) throws IOException {
        if (cacheKey != null) {
            return cacheKey;
        }
        Buffer buffer = new Buffer();
        RequestBody body = request.body();
        if (body != null) {
            body.writeTo(buffer);
        }
        return request.method() + " " + request.url() + "\n" + buffer.readUtf8();
    }

    /** A reply whose body was read into memory, so it can be handed to a converter again. */
    private static final class Cached {
        private final Response head;
        private final MediaType type;
        private final byte[] bytes;

        Cached(Response head, MediaType type, byte[] bytes) {
            this.head = head;
            this.type = type;
            this.bytes = bytes;
        }

        Response response() {
            return head.newBuilder().body(ResponseBody.create(type, bytes)).build();
        }
    }
}
