/*
 * Pairs a View with a single getData taking a list of ProductEntity with a Presenter that has
 * three list calls. All three share one parameter order: clear flag, refresh layout, id, page and
 * page size.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.ProductEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface MallProductContract {


    interface View extends BaseContract.BaseView {

        void getData(List<ProductEntity> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Unlike the two calls below, this one takes the refresh layout as a plain Object rather
         * than a SmartRefreshLayout.
         */
        void getData(boolean clear, Object mSmartRefreshLayout,String id, int pageable, int pageSize);

        void getDirectSellData(boolean clear, SmartRefreshLayout mSmartRefreshLayout,String id, int pageable, int pageSize);

        void getShopProductData(boolean clear, SmartRefreshLayout mSmartRefreshLayout,String id, int pageable, int pageSize);

    }


}
