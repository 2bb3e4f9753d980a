/*
 * Loads pages of a circle's members and removes one member by circle and user id, each through one
 * MineModel request. Results and success signals go to the view; nothing is kept between calls, so
 * the caller tracks circleId and page.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleMemberListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Lists circle members by circle and page, and removes a member from a circle.
 */
public class MyCircleMemberPresenter extends BasePresenter<MyCircleMemberListContract.View> implements MyCircleMemberListContract.Presenter {
    /*
     * 获取成员
     * */

    @Override
    public void getListMore(boolean isRefresh,Object layout, String circleId, int page, int pageSize) {
        MineModel.getInstance().circleMember(circleId, page, pageSize, new BaseObserver<BaseResponse, MyCircleMemberListEntity>(mView,MyCircleMemberListEntity.class) {
            @Override
            protected void onSuccess(MyCircleMemberListEntity modeEntity) {
                mView.getListSuccess(modeEntity.getData());
                // The list reaches the view before the indicator closes; finishRefresh(true) is
                // called on both success and failure, and only for refresh calls, where layout
                // must be a SmartRefreshLayout.
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
            @Override
            protected void onFailed() {
                super.onFailed();
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }
    /*
     * 移除成员
     * */
    @Override
    public void deleteMember(String circleId, String uid) {
        MineModel.getInstance().deleteCircleMember(circleId, uid, new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // The presenter does not reload the member list after a removal; it only signals
                // the view.
                mView.deleteMemberSuccess();
            }
        });
    }
}
