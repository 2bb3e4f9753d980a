/*
 * Sends and reads real-name identity data through ShoppingCartModel and uploads an image through
 * UtilModel. The two ShoppingCartModel calls report to the view. The upload reports through a
 * caller-supplied Callback instead.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.bean.SFZMessBean;
import com.lm.sqi.component_base.base.callback.Callback;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.UploadEntity;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.mvp.contract.ShiMingContract;

public class ShiMingPresenter extends BasePresenter<ShiMingContract.View> implements ShiMingContract.Presenter {
    @Override
    public void sendSFZ(String name, String sFZ) {
        ShoppingCartModel.getInstance().sendSFZ(name, sFZ, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                // The view is given a fixed notice that the details were submitted and await
                // review.
                mView.sendSuccess("信息已提交，请耐心等待审核");
            }
        });
    }

    @Override
    public void getSFZMess() {
        ShoppingCartModel.getInstance().getSFZMess(new BaseObserver<BaseResponse, SFZMessBean>(mView, SFZMessBean.class) {
            @Override
            protected void onSuccess(SFZMessBean entity) {
                mView.sFZMessSuccess(entity);
            }
        });
    }

    @Override
    public void uploadImg(String imgUrl, Callback callback) {
        // This upload uses the BaseObserver and BaseResponse from the network.lm package, not the
        // okgo ones. It authenticates with the access token held in App.model.
        UtilModel.instance().upload(imgUrl, App.model.getAccess_token(), new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                // The callback gets only the first uploaded entry, and it is never called when
                // upload_list is empty.
                if (entity.getUpload_list().size() > 0){
                    callback.callback(entity.getUpload_list().get(0));
                }
            }
        });
    }
}
