/*
 * Loads the WuZhe home data through a new MallModel and passes the whole response to the view on
 * success.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.WuZheHomeBean;
import com.lm.sqi.mall.mvp.contract.WuZheAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class WuZhePresenter extends BasePresenter<WuZheAllContract.View>
        implements WuZheAllContract.Presenter {
    @Override
    public void getData() {
        MallModel model=new MallModel();
        model.wuZheHome(new BaseObserver<BaseResponse, WuZheHomeBean>(mView, WuZheHomeBean.class) {
            @Override
            protected void onSuccess(WuZheHomeBean data) {
                mView.getData(data);
            }
        });
    }
}
