/*
 * Declares two address operations keyed by id, revising with the same fields as an add or
 * deleting, each answered by its own no-data success callback on the view.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface AdrReviseContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void reviseAdr(String id,String name, String mobile, String address, String proId, String cityId, String areaId, int isDef);
        void deleteAdr(String id);
    }

    interface View extends BaseContract.BaseView {
        void reviseSuccess();
        void deleteSuccess();
    }
}
