/*
 * Feeds a shopping home screen from the mall model: getDataTop loads the header bean, and
 * getDataList loads one page filtered by pl and sort. Each call builds a new MallModel, and both
 * hand results to the view from the success callback.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.GouWuAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GouWuPresenter extends BasePresenter<GouWuAllContract.View> implements GouWuAllContract.Presenter {

    @Override
    public void getDataTop() {
        new MallModel().gouWuHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView, QiangGouMessageBean.class) {
            @Override
            protected void onSuccess(QiangGouMessageBean entity) {
                mView.getDataTop(entity);
            }
        });
    }

    @Override
    public void getDataList(boolean isFinish, SmartRefreshLayout layout, int page, int pageSize, int pl, int sort) {
        new MallModel().gouWuListData(page, pageSize, pl, sort, new BaseObserver<BaseResponse, QiangGouListEntity>(mView, QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity entity) {
                // The refresh ends only on success, and only when the caller passed a layout and
                // set isFinish. This line does not run when no successful response arrives.
                if (layout != null && isFinish) layout.finishRefresh(true);
                mView.getDataList(entity);
            }
        });
    }
}
