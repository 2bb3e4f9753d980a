/*
 * Pairs an address-add request, taking name, mobile, address, the region ids proId, cityId and
 * areaId and the int isDef, with a success callback carrying no data.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface AdrAddContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addAdr(String name, String mobile, String address, String proId, String cityId, String areaId, int isDef);
    }

    interface View extends BaseContract.BaseView {
        void addSuccess();
    }
}
