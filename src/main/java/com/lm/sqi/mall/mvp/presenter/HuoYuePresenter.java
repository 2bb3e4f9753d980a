/*
 * Loads header data and paged list data for a screen keyed by id, with the list filtered by price
 * and type. Results go to the view only while mView is non-null. The list request ends the refresh
 * on both success and failure when a layout is given and isFinish is set.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.HuoYueBean;
import com.lm.sqi.mall.entity.HuoYueTopBean;
import com.lm.sqi.mall.mvp.contract.HuoYueContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoYuePresenter extends BasePresenter<HuoYueContract.View> implements HuoYueContract.Presenter {
    @Override
    public void getDataTop(String id) {
        new MallModel().hyTop(id, new BaseObserver<BaseResponse, HuoYueTopBean>(mView, HuoYueTopBean.class) {
            @Override
            protected void onSuccess(HuoYueTopBean data) {
                if (mView!=null)
                mView.getDataTop(data);
            }
        });
    }

    @Override
    public void getDataList(boolean isFinish, SmartRefreshLayout layout, int page, int pageSize, String id, String price, String type) {
        new MallModel().hyList(page, pageSize, id, price, type, new BaseObserver<BaseResponse, HuoYueBean>(mView, HuoYueBean.class) {
            @Override
            protected void onSuccess(HuoYueBean data) {
                if (layout != null && isFinish) layout.finishRefresh(true);
                if (mView!=null)
                mView.getDataList(data);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Ending the refresh here too keeps the layout from staying in its refreshing
                // state when the list request fails. super.onFailed runs first.
                if (layout != null && isFinish) layout.finishRefresh(true);
            }
        });
    }
}
