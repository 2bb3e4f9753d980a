/*
 * Drives the publish screen through three independent requests, each with its own observer bound
 * to mView. A pre-publish check sends its result to mView.getCheck. An image upload passes its
 * first returned entry to the caller's Callback. The publish itself is reported through
 * mView.publishSuccess. Only the success path is handled here.
 */
package com.lm.sqi.information.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.callback.Callback;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.UploadEntity;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.information.bean.PublishCheckEntity;
import com.lm.sqi.information.bean.PublishResult;
import com.lm.sqi.information.mvp.contract.NewsPublishContract;
import com.lm.sqi.information.mvp.model.NewsModel;

public class NewsPublishPresenter extends BasePresenter<NewsPublishContract.PublishView> implements NewsPublishContract.PublishPresenter {


    @Override
    public void getCheck() {
        NewsModel.getInstance().publishCheck(new BaseObserver<BaseResponse<PublishCheckEntity>, PublishCheckEntity>(mView) {
            @Override
            protected void onSuccess(PublishCheckEntity data) {
                mView.getCheck(data);
            }
        });
    }

    @Override
    public void uploadImg(String url, Callback callback) {
        // The upload is authorised with the access token read from App.model at call time.
        UtilModel.instance().upload(url, App.model.getAccess_token(), new BaseObserver<BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity data) {
                // Only the first uploaded entry is passed on; if the upload list is empty, the
                // callback is never invoked, so the caller gets no signal.
                if (data.getUpload_list().size() > 0) {
                    callback.callback(data.getUpload_list().get(0));
                }
            }
        });
    }

    @Override
    public void publish(String content, String desc, String imgUrl, int sugar) {
        // content, desc, imgUrl and sugar are passed through unchanged. The view hears back only
        // on success.
        NewsModel.getInstance().publish(content, desc, imgUrl, sugar, new BaseObserver<BaseResponse<PublishResult>, PublishResult>(mView) {
            @Override
            protected void onSuccess(PublishResult data) {
                mView.publishSuccess(data);
            }
        });
    }
}
