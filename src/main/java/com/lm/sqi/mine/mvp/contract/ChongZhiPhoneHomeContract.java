/*
 * Declares two presenter calls with matching view callbacks by type: getDataHome pairs with
 * getDataMess taking a ChongZhiHomeBean, and chongZhiTiJiao with id, mobile and payType pairs with
 * paymentData taking a PaymentEntity.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.ChongZhiHomeBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.PaymentEntity;

public interface ChongZhiPhoneHomeContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataHome();
        void chongZhiTiJiao(String id,String mobile,String payType);

    }

    interface View extends BaseContract.BaseView {
        //数据
        void getDataMess(ChongZhiHomeBean data);

        void paymentData(PaymentEntity payment);
    }

}
