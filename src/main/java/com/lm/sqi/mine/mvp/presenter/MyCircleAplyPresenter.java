/*
 * Loads pages of applications to a circle and approves single applications, both through the
 * MineModel singleton. The presenter keeps no paging state: each call carries circleId, page and
 * pageSize, and every result goes straight to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MyCircleAplyListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleAplyListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Lists applications to join a circle by circle and page, and approves a single application.
 */
public class MyCircleAplyPresenter extends BasePresenter<MyCircleAplyListContract.View> implements MyCircleAplyListContract.Presenter {
    /*
     * 获取申请圈子数据
     * */

    @Override
    public void getListMore(boolean isRefresh,Object layout, String circleId, int page, int pageSize) {
        MineModel.getInstance().aplyCircle(circleId, page, pageSize, new BaseObserver<BaseResponse, MyCircleAplyListEntity>(mView,MyCircleAplyListEntity.class) {
            @Override
            protected void onSuccess(MyCircleAplyListEntity entity) {
                mView.getListSuccess(entity.getData());
                // layout is cast only when isRefresh is true, so a load-more call may pass any
                // object or null, but a refresh call must pass a SmartRefreshLayout or the cast
                // throws ClassCastException.
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
            @Override
            protected void onFailed() {
                // super.onFailed runs first to keep the base failure handling, then the refresh
                // indicator is closed as on success so a failed refresh does not stay open.
                super.onFailed();
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }
    /*
    * 同意入圈
    * */
    @Override
    public void aply(String applyId) {
        MineModel.getInstance().agreeAply(applyId, new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.aplySuccess();
            }
        });
    }
}
