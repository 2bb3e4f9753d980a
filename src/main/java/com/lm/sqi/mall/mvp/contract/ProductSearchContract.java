/*
 * Pairs a search View with a Presenter. The View takes a ProductOperatedListEntity, a list of
 * ProductFilterEntity and a list of ProductEntity. getFilterTopData and getBrandData take string
 * ids and a level, and getData pages by keyword.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;

import java.util.List;
import java.util.Map;

public interface ProductSearchContract {

    /**
     * Has the same three callbacks as ProductOperatedFilterContract.View, without getTypeFrom or
     * getDataJiFen.
     */
    interface  View extends BaseContract.BaseView{
        void setFilterTop(ProductOperatedListEntity data);
        void getFilterData(List<ProductFilterEntity> data);
        void getData(List<ProductEntity> data);
    }
    interface  Presenter extends BaseContract.BasePresenter<View>{
        void getFilterTopData(String id);
        void getBrandData(String level, String id);
        /**
         * Same parameters as ProductOperatedFilterContract.getListDataJifen, but with a keyword in
         * place of businessId, and results go to getData as ProductEntity.
         */
        void getData(int page, int pageSize, String keyword,
                     String level, String categoryId, String sort,
                     Double minPrice, Double maxPrice, Map<String, String> params);
    }
}
