/*
 * Uploads image files as a multipart form to uploadUrl and hands the reply, parsed as
 * BaseResponse<UploadEntity>, to the typed BaseObserver on the main thread; upload is the one-file
 * case of uploadImages.
 */
package com.lm.sqi.component_base.util;

import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片上传：文件以 image 表单项、token 以 access_token 表单项发到 uploadUrl。
 */
public class UtilModel {

    /**
     * BASEURL is joined with no slash added, so it must end in a slash; for example, "X/" gives
     * "X/upload".
     */
    public static final String uploadUrl = HttpApi.BASEURL + "upload";

    private static UtilModel utilModel;

    public static UtilModel instance() {
        if (utilModel == null) {
            utilModel = new UtilModel();
        }
        return utilModel;
    }

    public void upload(String filePath, String token, BaseObserver<BaseResponse<UploadEntity>, UploadEntity> observer) {
        uploadImages(Collections.singletonList(filePath), token, observer);
    }

    public void uploadImages(List<String> filePaths, String token, BaseObserver<BaseResponse<UploadEntity>, UploadEntity> observer) {
        HttpParams params = new HttpParams();
        // Every path is put under the same image key; an empty list sends only the token.
        for (String path : filePaths) {
            params.put("image", new File(path));
        }
        params.put("access_token", token);
        // The anonymous JsonConvert subclass below keeps its type argument at runtime, which
        // JsonConvert's no-argument constructor reads.
        OkGo.<BaseResponse<UploadEntity>>post(uploadUrl)
                .params(params)
                .converter(new JsonConvert<BaseResponse<UploadEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<UploadEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
