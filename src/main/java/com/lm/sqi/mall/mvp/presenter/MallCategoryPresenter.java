/*
 * Requests the full category data through a new MallModel and passes the MallCategoryAllEntity
 * from the observer straight to the view, with no change in between.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;
import com.lm.sqi.mall.mvp.contract.MallCategoryAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;

/**
 * 分类页面
 */
public class MallCategoryPresenter extends BasePresenter<MallCategoryAllContract.View> implements MallCategoryAllContract.Presenter {

    public MallCategoryPresenter() {

    }

    @Override
    public void getData(String sort) {
        MallModel model = new MallModel();
        // The observer is built from the view and the entity class; only the success path is
        // overridden, so failures are left to BaseObserver's own handling.
        model.mallCategoryData(new BaseObserver<BaseResponse, MallCategoryAllEntity>(mView, MallCategoryAllEntity.class) {
            @Override
            protected void onSuccess(MallCategoryAllEntity entity) {
                mView.getData(entity);
            }
        });
    }

}
