/*
 * Presenter for a host task list screen that sends three requests: a paged list query filtered by
 * a task time id and a hot id, an image upload, and a task submit. Each reply arrives
 * asynchronously in a BaseObserver callback, which forwards the result to the view held in mView.
 * For refresh loads, the pull-to-refresh header is finished on both success and failure. Load-more
 * calls leave the header untouched.
 */
package com.lm.sqi.thinktank.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.UploadEntity;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.thinktank.entity.HostTaskListEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskListContract;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HostTaskListPresenter extends BasePresenter<HostTaskListContract.View> implements HostTaskListContract.Presenter {

    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout refreshLayout, String tasktimeId, String hotId, int page, int pageSize) {
        // The observer captures isRefresh and refreshLayout. When isRefresh is false the layout is
        // never dereferenced, so a load-more call can pass any layout, even null.
        ThinkModel.getInstance().list(tasktimeId, hotId, page, pageSize, new BaseObserver<BaseResponse<HostTaskListEntity>, HostTaskListEntity>(mView, false) {
            @Override
            protected void onSuccess(HostTaskListEntity entity) {
                mView.getDataSuccess(entity);
                // The view gets the page before the header closes, so the list is already updated
                // when the refresh animation ends.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // super.onFailed keeps the base observer's failure handling. The override only
                // adds closing the header, so a failed refresh does not leave it spinning.
                super.onFailed();
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }
        });

    }

    /**
     * Uploads the image paths with the access token read from App.model at call time, so the token
     * current at upload is the one sent.
     */
    @Override
    public void getImageList(List<String> imgUrls) {
        UtilModel.instance().uploadImages(imgUrls, App.model.getAccess_token(), new BaseObserver<BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                // Only a non-empty upload list reaches the view. An upload that returns zero
                // entries produces no callback at all.
                if (entity.getUpload_list().size() > 0) {
                    mView.getImageListSuccess(entity.getUpload_list());
                }
            }
        });
    }

    /**
     * The server reply is ignored. The view is only told that the submit finished.
     */
    @Override
    public void submit(String taskId, String hotId, List<String> imgUrls) {
        // This uses the same submit call as the unready screen, but also passes a hot id.
        ThinkModel.getInstance().unReadySubmit(taskId, hotId, imgUrls, new BaseObserver<BaseResponse<Object>, Object>(mView) {
            @Override
            protected void onSuccess(Object data) {
                mView.submitSuccess();
            }
        });
    }

}
