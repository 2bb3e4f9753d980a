/*
 * Pairs a View for a QiangGouMessageBean and a QiangGouListEntity with a Presenter. Its methods
 * and types match PinDanAllContract, with the list paged by clear flag, SmartRefreshLayout, page
 * number and size.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface QiangGouAllContract {


    interface View extends BaseContract.BaseView {

        void getDataTop(QiangGouMessageBean data);

        void getDataList(QiangGouListEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataTop();

        void getDataList(boolean clear, SmartRefreshLayout mSmartRefreshLayout, int pageNo, int pageSize);
    }

}
