/*
 * Loads pages of the user's collection and deletes a collected item by id through MineModel. The
 * list goes to the view with getCollectionSuccess, and on refresh calls the refresh indicator is
 * closed whether the request succeeds or fails.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MyCollectionBean;
import com.lm.sqi.mine.mvp.contract.MyCollectionContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    @Override
    public void getCollection(boolean isRefresh,Object layout, int page, int pageSize) {
        // The list request passes false as the observer's third argument, while the delete request
        // uses the two-argument constructor.
        MineModel.getInstance().myCollection(page, pageSize, new BaseObserver<BaseResponse, MyCollectionBean>(mView,MyCollectionBean.class,false) {
            @Override
            protected void onSuccess(MyCollectionBean been) {
                mView.getCollectionSuccess(been.getData());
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

    @Override
    public void delCollection(String id) {
        MineModel.getInstance().myCollectionDel(id, new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // Deletion sends only a success signal and does not reload the collection here.
                mView.delCollectionSuccess();
            }
        });
    }
}
