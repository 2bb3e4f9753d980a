/*
 * Pairs a filter View with a Presenter. getData loads by level and category id strings, and
 * getListData pages results with price bounds, extra params, level, category and a sort string.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;

import java.util.List;
import java.util.Map;

public interface ProductAllFilterContract {


    interface View extends BaseContract.BaseView {

        void getTopData(ProductAllFilterEntity data);

        /**
         * Both getTopData and getData take a ProductAllFilterEntity, while getFilterData takes a
         * list of ProductFilterEntity.
         */
        void getData(ProductAllFilterEntity data);

        void getFilterData(List<ProductFilterEntity> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String level,String categoryId);

        /**
         * minPrice and maxPrice are boxed Doubles, so either can be null. Extra filters go in
         * params as string pairs.
         */
        void getListData(int page, int pageSize,
                         Double minPrice, Double maxPrice,
                         Map<String,String> params,
                         String level,
                         String categoryId,
                         String sort);

    }


}
