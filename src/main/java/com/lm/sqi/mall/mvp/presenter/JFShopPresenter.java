/*
 * Fetches all mall category data and passes the MallCategoryAllEntity to the view on success.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;
import com.lm.sqi.mall.mvp.contract.JFShopAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class JFShopPresenter extends BasePresenter<JFShopAllContract.View> implements JFShopAllContract.Presenter {

    @Override
    public void getData(String categoryId) {
        // A new MallModel is built for each call, and the view gets the entity without a null
        // check on mView.
        new MallModel().mallCategoryData(new BaseObserver<BaseResponse, MallCategoryAllEntity>(mView, MallCategoryAllEntity.class) {
            @Override
            protected void onSuccess(MallCategoryAllEntity entity) {
                mView.getData(entity);
            }
        });
    }
}
