/*
 * Backs a filtered product list screen: it asks the shared MallModel instance for pages of
 * products, or of points products, and hands only the inner list of each response to the view. It
 * also loads filter definitions and turns them into one flat list of group headers and options
 * through dealData. List and filter-top requests send the view's getTypeFrom value, so the view
 * must be attached before any call. Each request reaches the view only through onSuccess.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.JiFenListEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mall.mvp.contract.ProductOperatedFilterContract;
import com.lm.sqi.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductOperatedFilterPresenter extends BasePresenter<ProductOperatedFilterContract.View>
        implements ProductOperatedFilterContract.Presenter {

    @Override
    public void getListData(int page, int pageSize, String businessId, String level,
                            String categoryId, String sort,
                            Double minPrice, Double maxPrice, Map<String, String> params) {
        // Paging, price range and extra params go to the model unchanged; the view gets
        // data.getData(), not the whole response.
        MallModel.getInstance().StoreListData(mView.getTypeFrom(),page, pageSize, businessId, level,
                categoryId, sort, minPrice, maxPrice, params, new BaseObserver<BaseResponse, ProductOperatedListEntity>
                        (mView, ProductOperatedListEntity.class) {
                    @Override
                    protected void onSuccess(ProductOperatedListEntity data) {
                        mView.getData(data.getData());
                    }
                });

    }

    @Override
    public void getFilterTopData(String id) {
        MallModel.getInstance().StoreFilterTop(mView.getTypeFrom(),id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity data) {
                // The view receives the full response first, then the flattened filter list from
                // dealData through getFilterData.
                mView.setFilterTop(data);
                dealData(data);

            }
        });
    }

    /**
     * 处理数据
     * @param data
     */
    private void dealData(ProductOperatedListEntity data){
        // For each tab group this adds one header entity (true, title) and then one entity per
        // option, each tagged with the group's type_key. For example, groups with 3 and 2 options
        // give 7 entries: header, 3 options, header, 2 options. A null tab list or option list
        // throws NullPointerException.
        List<ProductFilterEntity> list = new ArrayList<>();
        for (ProductOperatedListEntity.TabFilterBean bean : data.getTab_filter()) {
            list.add(new ProductFilterEntity(true, bean.getType_title()));
            for (ProductFilterItemEntity dataBean : bean.getData()) {
                // This changes the response's own item objects; a type_id that is not an integer
                // string throws NumberFormatException and stops the whole list.
                dataBean.setItemType(Integer.parseInt(bean.getType_id()));
                ProductFilterEntity entity = new ProductFilterEntity(dataBean);
                entity.setType_key(bean.getType_key());
                list.add(entity);
            }
        }
        mView.getFilterData(list);
    }

    @Override
    public void getBrandData(String level, String id) {
        // Unlike getFilterTopData, this sends no getTypeFrom value and never calls setFilterTop;
        // it only rebuilds the filter list.
        MallModel.getInstance().StoreBrandFilter(level, id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity data) {
                dealData(data);
            }
        });
    }

    @Override
    public void getListDataJifen(int page, int pageSize, String businessId, String level, String categoryId, String sort, Double minPrice, Double maxPrice, Map<String, String> params) {
        // Same request shape as getListData, but it parses into JiFenListEntity and reports
        // through getDataJiFen.
        MallModel.getInstance().StoreListDataJiFen(mView.getTypeFrom(),page, pageSize, businessId, level,
                categoryId, sort, minPrice, maxPrice, params, new BaseObserver<BaseResponse, JiFenListEntity>
                        (mView, JiFenListEntity.class) {
                    @Override
                    protected void onSuccess(JiFenListEntity data) {
                        mView.getDataJiFen(data.getData());
                    }
                });
    }
}
