/*
 * Loads the points (JiFen) home data through a new MallModel and passes the whole response to the
 * view on success.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.JiFenHomeBean;
import com.lm.sqi.mall.mvp.contract.JiFenAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class jiFenPresenter extends BasePresenter<JiFenAllContract.View>
        implements JiFenAllContract.Presenter {

    @Override
    public void getData() {
        MallModel model = new MallModel();
        model.jifenHomeData(new BaseObserver<BaseResponse, JiFenHomeBean>(mView, JiFenHomeBean.class) {
            @Override
            protected void onSuccess(JiFenHomeBean data) {
                mView.getData(data);
            }
        });
    }
}
