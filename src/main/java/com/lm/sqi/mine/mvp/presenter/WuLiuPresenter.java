/*
 * Looks up logistics details for an order through ShoppingCartModel and passes the WuLiuBean to
 * the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.bean.WuLiuBean;
import com.lm.sqi.mine.mvp.contract.WuLiuContract;

public class WuLiuPresenter extends BasePresenter<WuLiuContract.View> implements WuLiuContract.Presenter {
    @Override
    public void getWuLiu(String order_sn) {
        // order_sn is passed through unchanged. This observer uses the three-argument BaseObserver
        // form with false.
        ShoppingCartModel.getInstance().wuLiuMess(order_sn, new BaseObserver<BaseResponse, WuLiuBean>(mView, WuLiuBean.class, false) {
            @Override
            protected void onSuccess(WuLiuBean entity) {
                mView.wuLiuSuccess(entity);
            }
        });
    }
}
