/*
 * Loads paged product lists from three sources through the MallModel instance: the general product
 * list, a shop's products and a shop's direct-sell list. Each response is parsed as a
 * ProductAllFilterEntity, and its data goes to the same view getData callback. When isRefresh is
 * true, the pull-to-refresh layout passed in is finished on both success and failure, so the
 * refresh indicator is closed even after a failed request.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.mvp.contract.MallProductContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商品页面
 */
public class MallProductPresenter extends BasePresenter<MallProductContract.View> implements MallProductContract.Presenter {

    public MallProductPresenter() {

    }

    @Override
    public void getData(boolean isRefresh, Object object, String search, int pageNo, int pageSize) {
        MallModel model = MallModel.getInstance();
        model.ProductShowList(pageNo, pageSize, search,
                new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
                    @Override
                    protected void onSuccess(ProductAllFilterEntity entity) {
                        if (isRefresh) {
                            ((SmartRefreshLayout) object).finishRefresh(true);
                        }
                        mView.getData(entity.getData());
                    }

                    @Override
                    protected void onFailed() {
                        // Keeps BaseObserver's own failure handling and then closes the refresh;
                        // the view gets no getData call when the request fails.
                        super.onFailed();
                        if (isRefresh) {
                            ((SmartRefreshLayout) object).finishRefresh(true);
                        }
                    }
                });
    }

    @Override
    public void getShopProductData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, String search, int page, int pageSize) {
        MallModel model = MallModel.getInstance();
        model.ShopProductShowList(page, pageSize, search,
                new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
                    @Override
                    protected void onSuccess(ProductAllFilterEntity entity) {
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(true);
                        }
                        mView.getData(entity.getData());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    @Override
    public void getDirectSellData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, String statusType, int page, int pageSize) {
        MallModel model = MallModel.getInstance();
        model.ShopDirectProductList(page, pageSize,
                new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
                    @Override
                    protected void onSuccess(ProductAllFilterEntity entity) {
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(true);
                        }
                        mView.getData(entity.getData());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

}
