/*
 * Supplies a home screen with header data and paged list data from the mall model, each request
 * using its own new MallModel. Both results reach the view only when mView is non-null.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.LvYHomeListEntity;
import com.lm.sqi.bean.LvYouHomeTopEntity;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.contract.LvYHomeAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LvYouHomePresenter extends BasePresenter<LvYHomeAllContract.View> implements LvYHomeAllContract.Presenter {

    @Override
    public void getDataTop() {
        new MallModel().lvYouHomeTop(new BaseObserver<BaseResponse, LvYouHomeTopEntity>(mView, LvYouHomeTopEntity.class) {
            @Override
            protected void onSuccess(LvYouHomeTopEntity entity) {
                if (mView != null) {
                    mView.getDataTop(entity);
                }
            }
        });
    }

    @Override
    public void getDataList(boolean isFinish, SmartRefreshLayout layout, int page, int pageSize) {
        new MallModel().lvYouHomeList(page, pageSize, new BaseObserver<BaseResponse, LvYHomeListEntity>(mView, LvYHomeListEntity.class) {
            @Override
            protected void onSuccess(LvYHomeListEntity entity) {
                // The refresh ends on success only when a layout is given and isFinish is true,
                // and passing false leaves the layout untouched. This runs before the null check
                // on mView, so the refresh still ends when the view is gone.
                if (layout != null && isFinish) layout.finishRefresh(true);
                if (mView != null) {
                    mView.getDataList(entity);
                }
            }
        });
    }
}
