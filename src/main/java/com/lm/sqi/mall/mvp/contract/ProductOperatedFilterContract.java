package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.JiFenListEntity;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;

import java.util.List;
import java.util.Map;

public interface ProductOperatedFilterContract {


    interface View extends BaseContract.BaseView {

        /**
         * The presenter reads this from the View; its values are set by the implementing screen.
         */
        int getTypeFrom();

        void setFilterTop(ProductOperatedListEntity data);

        void getFilterData(List<ProductFilterEntity> data);

        void getData(List<ProductEntity> data);

        /**
         * getDataJiFen receives JiFenListEntity.DataBean items, kept apart from the ProductEntity
         * list in getData.
         */
        void getDataJiFen(List<JiFenListEntity.DataBean> data);
    }

    /**
     * Both list fetches below take boxed Double price bounds that can be null, plus extra filters
     * as string pairs in params. Their result types match getData and getDataJiFen
     * respectively.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFilterTopData(String id);

        /**
         * level and id are both strings and are passed on as given.
         */
        void getBrandData(String level,String id);
        /**
         * 获取搜索列表结果
         * @param page
         * @param pageSize
         * @param businessId
         * @param level
         * @param categoryId
         * @param sort
         * @param minPrice
         * @param maxPrice
         */
        void getListData(int page, int pageSize, String businessId,
                         String level,
                         String categoryId, String sort,
                         Double minPrice, Double maxPrice,
                         Map<String, String> params);

        /**
         * 获得积分商城商品列表
         * @param page
         * @param pageSize
         * @param businessId
         * @param level
         * @param categoryId
         * @param sort
         * @param minPrice
         * @param maxPrice
         * @param params
         */
        void getListDataJifen(int page, int pageSize, String businessId,
                              String level, String categoryId, String sort,
                              Double minPrice, Double maxPrice,
                              Map<String, String> params);
    }


}
