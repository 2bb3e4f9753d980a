/*
 * Loads one page of notices by page and page size through a new MallModel on each call and passes
 * the parsed NoticeEntity to the view unchanged.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.mall.entity.NoticeEntity;
import com.lm.sqi.mall.mvp.contract.NoticeContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticePresenter extends BasePresenter<NoticeContract.View>
        implements NoticeContract.Presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int pageSize) {

        MallModel model = new MallModel();
        // Uses HttpApi.ResponseCallback typed to NoticeEntity instead of the observer classes the
        // other list presenters use, so its failure hook receives a code and a message.
        model.noticeListData(page, pageSize, new HttpApi.ResponseCallback<NoticeEntity>() {
            @Override
            protected void onSuccess(NoticeEntity entity) {
                // smartRefreshLayout must be non-null when isRefresh is true. It is finished on
                // success and on failure.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
                mView.getData(entity);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The base callback's failure handling runs first with the same code and message;
                // the view gets no getData call when the request fails.
                super.onFailed(code, msg);
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

}
