/*
 * Pairs a View that receives a ProductAllFilterEntity and a list of ProductEntity with a Presenter
 * that fetches the filter data and pages the list by brand id.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductEntity;

import java.util.List;

public interface MallPreSaleContract {


    interface View extends BaseContract.BaseView {

        void getTitleFilterData(ProductAllFilterEntity data);

        void getListData(List<ProductEntity> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFilterData();

        void getListData(String brandId, int pageable, int pageSize);

    }


}
