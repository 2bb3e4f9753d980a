/*
 * Implements the submission contract with a new MallModel per request. getSubMess loads the
 * LvYouSubMessBean for an id and user id, and tiJiaoLvYou submits an id and a time. Each result
 * reaches the view only on success and only while mView is non-null.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.LvYouSubMessBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.contract.SubLvYouContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class LvYouSubMessPresenter extends BasePresenter<SubLvYouContract.View> implements SubLvYouContract.Presenter {
    @Override
    public void getSubMess(String id,String userId) {
        new MallModel().lvYouSubMess(id, userId, new BaseObserver<BaseResponse, LvYouSubMessBean>(mView, LvYouSubMessBean.class) {
            @Override
            protected void onSuccess(LvYouSubMessBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void tiJiaoLvYou(String id,String time) {
        // The submit response is parsed as Object and discarded, and the view is only told that
        // the submission succeeded.
        new MallModel().tiJiaoLvYou(id, time, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.tiJiaoLYSuccess();
                }
            }
        });
    }
}
