// Stand-in for OkGo 3's POST request (com.lzy.okgo.request.PostRequest): a JSON body, a form, or a multipart form with files.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A JSON body set by upJson takes the place of all params. Otherwise the text params go into a
 * URL-encoded form, or, when there is any file param, into a multipart form where each file's type
 * is guessed from its name.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(url).post(body());
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        // Fields whose value is null are left out.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            if (e.getValue() != null) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File file : e.getValue()) {
                if (file != null) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
                }
            }
        }
        return multipart.build();
    }
}
