/*
 * Declares a presenter with data load, payment, result check and privilege calls, and a view that
 * must implement only getData. The view's privilege and payment callbacks have empty defaults, so
 * a view may ignore them; the view's getPrivilege takes a bean while the presenter's takes
 * nothing.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.CityPartnerBean;
import com.lm.sqi.mine.bean.CityPartnerPrivilegeBean;

public interface CityPartnerContract {

    interface CityPartnerPresenter extends BaseContract.BasePresenter<CityPartnerView> {
        void getPartnerData();
        /**
         * The same payType value is passed to resultCheck for the matching order.
         */
        void payNow(String name, String mobile, String address, int payType);
        void resultCheck(String orderNo, int type);
        void getPrivilege();
    }

    interface CityPartnerView extends BaseContract.BaseView {
        void getData(CityPartnerBean data);

        default void getPrivilege(CityPartnerPrivilegeBean bean) {
        }

        default void paySuccess() {
        }
    }
}
