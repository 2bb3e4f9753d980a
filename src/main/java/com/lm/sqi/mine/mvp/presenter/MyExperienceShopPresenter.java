/*
 * Fetches the experience shop list in one request with no paging or arguments and hands the bean's
 * getData result to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MyExperienceShopBean;
import com.lm.sqi.mine.mvp.contract.MyExperienceShopContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class MyExperienceShopPresenter  extends BasePresenter<MyExperienceShopContract.View> implements MyExperienceShopContract.Presenter {
    /*
     * 获取数据
     * */
    @Override
    public void getShopList() {
        MineModel.getInstance().myExperienceShop(new BaseObserver<BaseResponse, MyExperienceShopBean>(mView,MyExperienceShopBean.class) {
            @Override
            protected void onSuccess(MyExperienceShopBean modeBean) {
                // Only the data part of the bean is passed on; failures get only the base
                // observer's handling.
                mView.getShopList(modeBean.getData());
            }
        });
    }
}
