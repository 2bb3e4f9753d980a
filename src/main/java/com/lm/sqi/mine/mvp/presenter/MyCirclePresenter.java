/*
 * Loads pages of circles through MineModel.myCircle and joins a circle by id. choice, page and
 * pageSize come from the caller on every call, and the presenter stores none of them.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MyCircleListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCirclePresenter extends BasePresenter<MyCircleListContract.View> implements MyCircleListContract.Presenter {
    /*
     * 获取圈子数据
     * */

    @Override
    public void getListMore(int choice, boolean isRefresh, Object layout, int page, int pageSize) {
        // choice is forwarded unchanged as the first request argument; no value is checked or
        // mapped here.
        MineModel.getInstance().myCircle(choice, page, pageSize, new BaseObserver<BaseResponse, MyCircleListEntity>(mView,MyCircleListEntity.class) {
            @Override
            protected void onSuccess(MyCircleListEntity modeEntity) {
                mView.getListSuccess(modeEntity.getData());
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
            @Override
            protected void onFailed() {
                super.onFailed();
                // As in onSuccess, the cast and finishRefresh run only when isRefresh is true, so
                // layout may be null on load-more calls.
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }
    /*
    * 加入圈子
    * */
    @Override
    public void addCircle(String circle_id) {
        MineModel.getInstance().joinCircle(circle_id, new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // Joining reports only success to the view; no list reload follows here.
                mView.addCircleSuccess();
            }
        });
    }
}
