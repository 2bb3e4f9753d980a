/*
 * Pairs a View that receives a MallCategoryAllEntity with a Presenter that fetches it by category
 * id, the same shape as JFShopAllContract.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;

/**
 * 商城分类
 */
public interface MallCategoryAllContract {


    interface View extends BaseContract.BaseView {

        void getData(MallCategoryAllEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String categoryId);
    }

}
