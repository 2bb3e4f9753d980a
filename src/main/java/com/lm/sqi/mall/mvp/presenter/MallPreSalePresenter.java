/*
 * Serves the pre-sale screen with two separate requests through the MallModel instance: the filter
 * data for the title area, and the product list for a keyword, label id and sort order. Each
 * observer parses a ProductAllFilterEntity. The filter call passes the whole entity to the view,
 * while the list call passes only its data.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.mvp.contract.MallPreSaleContract;
import com.lm.sqi.mall.mvp.model.MallModel;

/**
 * 预售主页面
 */
public class MallPreSalePresenter extends BasePresenter<MallPreSaleContract.View> implements MallPreSaleContract.Presenter {

    public MallPreSalePresenter() {

    }

    @Override
    public void getFilterData() {
        MallModel model = MallModel.getInstance();
        model.PreSaleFilterTop(new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class){
            @Override
            protected void onSuccess(ProductAllFilterEntity entity) {
                mView.getTitleFilterData(entity);
            }
        });
    }

    @Override
    public void getListData(String keyword, int goodLabelId, int sort) {
        MallModel model = MallModel.getInstance();
        // The model takes the label id and sort before the keyword, which is a different order
        // from this method's parameters.
        model.PreSaleList(goodLabelId, sort, keyword,
                new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
                    @Override
                    protected void onSuccess(ProductAllFilterEntity entity) {
                        mView.getListData(entity.getData());
                    }
                });
    }

}
