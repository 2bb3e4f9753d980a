/*
 * Loads one page of product evaluations from the mall model for a goods id, page number and page
 * size, and passes the EvaluationEntity to the view only when the request succeeds.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.mvp.contract.EvaluationContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class EvaluationFragmentPresenter extends BasePresenter<EvaluationContract.View> implements EvaluationContract.PresenterFragment {
    @Override
    public void getData(String goodsId, int pageNo, int pageSize) {
        // Page number and size pass through unchanged, so paging state stays with the caller.
        MallModel.getInstance().productDetailEva(goodsId, pageNo, pageSize, new BaseObserver<BaseResponse, EvaluationEntity>(mView, EvaluationEntity.class){
            @Override
            protected void onSuccess(EvaluationEntity entity) {
                mView.getData(entity);
            }
        });
    }
}
