/*
 * Presenter for the unready host task screen with three independent requests: one unpaged data
 * load, an image upload, and a submit. Each reply goes straight to the matching view callback.
 * This presenter has no refresh layout, and failures go only through the base observer's own
 * handling.
 */
package com.lm.sqi.thinktank.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.UploadEntity;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.thinktank.entity.HostTaskUnReadyEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskUnReadyContract;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;

import java.util.List;

public class HostTaskUnReadyPresenter extends BasePresenter<HostTaskUnReadyContract.View> implements HostTaskUnReadyContract.Presenter {

    @Override
    public void getData() {

        // The observer has no onFailed override, so nothing is stopped or reset here when the load
        // fails.
        ThinkModel.getInstance().unReady(new BaseObserver<BaseResponse<HostTaskUnReadyEntity>, HostTaskUnReadyEntity>(mView) {
            @Override
            protected void onSuccess(HostTaskUnReadyEntity hostTaskUnReadyEntity) {
                mView.getDataSuccess(hostTaskUnReadyEntity);
            }
        });
    }

    @Override
    public void submit(String taskId, List<String> imgUrls) {
        // This is the same shared submit call HostTaskListPresenter uses, with an empty string in
        // the hot id slot.
        ThinkModel.getInstance().unReadySubmit(taskId, "", imgUrls, new BaseObserver<BaseResponse<Object>, Object>(mView) {
            @Override
            protected void onSuccess(Object data) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void getImageList(List<String> imgUrls) {
        // The token is read from App.model on each upload.
        UtilModel.instance().uploadImages(imgUrls, App.model.getAccess_token(), new BaseObserver<BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                // An empty upload list is dropped, so the view is only called when at least one
                // entry came back.
                if (entity.getUpload_list().size() > 0) {
                    mView.getImageListSuccess(entity.getUpload_list());
                }
            }
        });
    }

}
