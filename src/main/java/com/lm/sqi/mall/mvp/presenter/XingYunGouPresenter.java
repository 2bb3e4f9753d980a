/*
 * Loads a header block and a paged list for the XingYunGou screen, each through a new MallModel
 * and each handed whole to the view on success. For a refresh, getDataList also closes the given
 * pull-to-refresh layout.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.XingYunGouListEntity;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.lm.sqi.mall.mvp.contract.XingYunGouAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XingYunGouPresenter extends BasePresenter<XingYunGouAllContract.View>
        implements XingYunGouAllContract.Presenter {
    @Override
    public void getDataTop() {
        MallModel activityModel=new MallModel();
        activityModel.xingYunGouTop(new BaseObserver<BaseResponse, XingYunGouTopEntity>(mView, XingYunGouTopEntity.class) {
            @Override
            protected void onSuccess(XingYunGouTopEntity data) {
                mView.getDataTop(data);
            }
        });

    }

    @Override
    public void getDataList(boolean isResh, SmartRefreshLayout refreshLayout,
                            int page, int limit) {
        MallModel mallModel=new MallModel();
        mallModel.xingYunGouList(page, limit, new BaseObserver<BaseResponse, XingYunGouListEntity>(mView, XingYunGouListEntity.class) {
            @Override
            protected void onSuccess(XingYunGouListEntity data) {
                // Only a successful refresh with a non-null layout finishes it; with isResh false
                // (load-more) the layout is not touched here.
                if (null!=refreshLayout &&isResh){
                    refreshLayout.finishRefresh(true);
                }
                mView.getDataList(data);

            }
        });
    }
}
