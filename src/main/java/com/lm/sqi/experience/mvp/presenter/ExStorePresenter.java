/*
 * Loads the entries for one store: getData calls ExperienceModel.StoreListData and, on success,
 * passes the entity's list straight to the view.
 */
package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.experience.mvp.contract.ExStoreListContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;

public class ExStorePresenter extends BasePresenter<ExStoreListContract.View> implements ExStoreListContract.Presenter {
    @Override
    public void getData(String storeId) {
        // storeId is sent as the "_id" field of Store 1004.
        ExperienceModel.getInstance().StoreListData(storeId, new BaseObserver<BaseResponse, ExperienceTitleEntity>(mView, ExperienceTitleEntity.class) {
            @Override
            protected void onSuccess(ExperienceTitleEntity entity) {
                // No onFailed override here, so a failure gets only BaseObserver's default
                // handling and the view gets no list call.
                mView.getData(entity.getList());
            }
        });
    }
}
