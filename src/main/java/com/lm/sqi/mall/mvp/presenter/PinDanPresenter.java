/*
 * Loads the PinDan header data and its paged list from a new MallModel instance per call, and
 * passes each result to the matching view method. The optional SmartRefreshLayout lets a
 * pull-to-refresh end once fresh list data arrives.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.PinDanAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinDanPresenter extends BasePresenter<PinDanAllContract.View> implements PinDanAllContract.Presenter {
    @Override
    public void getDataTop() {
        new MallModel().pinDanHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView, QiangGouMessageBean
                .class) {
            @Override
            protected void onSuccess(QiangGouMessageBean entity) {
                mView.getDataTop(entity);
            }
        });
    }

    @Override
    public void getDataList(boolean isRef, SmartRefreshLayout layout, int page, int pageSize) {
        // page and pageSize are forwarded as given, so the caller keeps track of paging.
        new MallModel().pinDanListData(page, pageSize, new BaseObserver<BaseResponse, QiangGouListEntity>(mView,
                QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity entity) {
                // The refresh indicator is stopped only for a refresh call (isRef true) that has a
                // layout. Load-more calls and null layouts leave the layout untouched here.
                if (layout != null) {
                    if (isRef) {
                        layout.finishRefresh(true);
                    }
                }
                // The list is delivered in every case, after the refresh state has been updated.
                mView.getDataList(entity);
            }
        });
    }
}
