/*
 * Pairs a View for a HuoYueTopBean and a HuoYueBean list with a Presenter whose two calls both
 * take a type string. The list call also takes a clear flag, a refresh layout, paging, a status
 * and a search string.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.HuoYueBean;
import com.lm.sqi.mall.entity.HuoYueTopBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface HuoYueContract {


    interface View extends BaseContract.BaseView {

        void getDataTop(HuoYueTopBean data);

        void getDataList(HuoYueBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataTop(String type);

        void getDataList(boolean clear, SmartRefreshLayout mSmartRefreshLayout, int pageNo, int pageSize, String type,
                         String status, String searchStr);
    }



}
