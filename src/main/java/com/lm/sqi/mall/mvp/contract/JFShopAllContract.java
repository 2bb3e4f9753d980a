/*
 * Pairs a View that receives a MallCategoryAllEntity with a Presenter that fetches it for a
 * category id string.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;

public interface JFShopAllContract {


    interface View extends BaseContract.BaseView {

        void getData(MallCategoryAllEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String categoryId);
    }

}
