package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.entity.ShopDetailEntity;

import java.util.List;

/**
 * Screen contract for shop details: the presenter loads data by shop id, and the view receives
 * header data and list data.
 */
public interface ShopDetailContract {
    interface View extends BaseContract.BaseView {
        void getTopData(String name, String des, List<ShopDetailEntity.IconBean> path);
        void getListData(List<MallMultiEntity> entities);
    }

    interface Presenter extends BaseContract.BasePresenter<ShopDetailContract.View> {
        void getDetailData(String id);
    }
}
