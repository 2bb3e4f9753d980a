/*
 * Loads the header data and a paged list for this screen, each through a new MallModel, and passes
 * the parsed XingYunGouTopEntity or MianFeiGouBean to the view unchanged.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.lm.sqi.mall.mvp.contract.MianFeiGouAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 幸运购页面
 */
public class MianFeiGouPresenter extends BasePresenter<MianFeiGouAllContract.View> implements MianFeiGouAllContract.Presenter {

    public MianFeiGouPresenter() {

    }

    @Override
    public void getDataTop() {
        MallModel model = new MallModel();
        model.mianFeiGouTop(new BaseObserver<BaseResponse, XingYunGouTopEntity>(mView, XingYunGouTopEntity.class) {
            @Override
            protected void onSuccess(XingYunGouTopEntity entity) {
                mView.getDataTop(entity);
            }
        });
    }

    @Override
    public void getDataList(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int pageStatus, int pageSize, int pageType) {
        MallModel model = new MallModel();
        // All four paging values are sent to the model in the same order they were received.
        model.mianFeiGouList(page, pageStatus, pageSize, pageType, new BaseObserver<BaseResponse, MianFeiGouBean>(mView, MianFeiGouBean.class) {
            @Override
            protected void onSuccess(MianFeiGouBean bean) {
                // The refresh is finished only on success and only when a layout was given, so a
                // null layout is accepted even when isRefresh is true.
                if (smartRefreshLayout != null && isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
                mView.getDataList(bean);
            }
        });
    }

}
