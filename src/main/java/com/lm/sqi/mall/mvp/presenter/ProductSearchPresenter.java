/*
 * Backs product search: it sends a keyword search with paging, sort, price and extra params
 * through MallModel and passes the result list to the view. Filter tabs come from the same
 * filter-top and brand requests used for filtered listings, and dealData flattens them into
 * headers and options for getFilterData. getFilterTopData also gives the view the raw response
 * through setFilterTop, while getBrandData only rebuilds the list.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mall.mvp.contract.ProductSearchContract;
import com.lm.sqi.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductSearchPresenter extends BasePresenter<ProductSearchContract.View>
        implements ProductSearchContract.Presenter {

    @Override
    public void getData(int page, int pageSize, String keyword, String level,
                        String categoryId, String sort,
                        Double minPrice, Double maxPrice, Map<String, String> params) {
        // keyword must be non-null because equals is called on it. An empty keyword returns
        // without a request, and the view is not notified.
        if (keyword.equals("")){
            return;
        }
        // Only data.getData() reaches the view; the observer is built with an extra false flag
        // that getFilterTopData and getBrandData do not pass.
        MallModel.getInstance().ProductSearchList(page, pageSize, keyword, level,
                categoryId, sort, minPrice, maxPrice, params, new BaseObserver<BaseResponse, ProductAllFilterEntity>
                        (mView, ProductAllFilterEntity.class, false) {
                    @Override
                    protected void onSuccess(ProductAllFilterEntity data) {
                        mView.getData(data.getData());
                    }
                });

    }

    @Override
    public void getFilterTopData(String filter_id) {
        // The type value is fixed at 100 here instead of coming from the view.
        MallModel.getInstance().StoreFilterTop(100, filter_id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView,
                ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity data) {
                mView.setFilterTop(data);
                dealData(data);

            }
        });
    }

    @Override
    public void getBrandData(String level, String id) {
        // Only the flattened filter list is refreshed; setFilterTop is not called.
        MallModel.getInstance().StoreBrandFilter(level, id,
                new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView,
                        ProductOperatedListEntity.class) {
                    @Override
                    protected void onSuccess(ProductOperatedListEntity data) {
                        dealData(data);
                    }
                });
    }

    /**
     * 处理数据
     * @param data
     */
    private void dealData(ProductOperatedListEntity data){
        // Each tab group gives one header (true, title) followed by its options, each with an item
        // type parsed from type_id and the group's type_key. For example, one group of 4 options
        // gives 5 entries. A non-numeric type_id throws NumberFormatException.
        List<ProductFilterEntity> list = new ArrayList<>();
        for (ProductOperatedListEntity.TabFilterBean bean : data.getTab_filter()) {
            list.add(new ProductFilterEntity(true, bean.getType_title()));
            for (ProductFilterItemEntity dataBean : bean.getData()) {
                dataBean.setItemType(Integer.parseInt(bean.getType_id()));
                ProductFilterEntity entity = new ProductFilterEntity(dataBean);
                entity.setType_key(bean.getType_key());
                list.add(entity);
            }
        }
        mView.getFilterData(list);
    }
}
