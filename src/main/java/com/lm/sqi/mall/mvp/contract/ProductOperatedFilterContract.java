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
     * as string pairs in paramListmap. Their result types match getData and getDataJiFen
     * respectively.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFilterTopData(String id);

        /**
         * activityId and brandId are both strings and are passed on as given.
         */
        void getBrandData(String activityId,String brandId);
        /**
         * 获取搜索列表结果
         * @param pageable
         * @param pageSize
         * @param name
         * @param qDlxftj
         * @param sort
         * @param brandId
         * @param minPrice
         * @param maxPrice
         */
        void getListData(int pageable, int pageSize, String name,
                         String qDlxftj,
                         String sort, String brandId,
                         Double minPrice, Double maxPrice,
                         Map<String, String> paramListmap);

        /**
         * 获得积分商城商品列表
         * @param page
         * @param pagesize
         * @param categoryId
         * @param brandId
         * @param sort
         * @param listType
         * @param minPrice
         * @param maxPrice
         * @param paramListmap
         */
        void getListDataJifen(int page, int pagesize, String categoryId,
                              String brandId, String sort, String listType,
                              Double minPrice, Double maxPrice,
                              Map<String, String> paramListmap);
    }


}
