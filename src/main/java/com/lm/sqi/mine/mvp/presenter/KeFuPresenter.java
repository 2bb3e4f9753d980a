/*
 * Fetches a list through keFuList and passes the parsed KeFuListBean to the view through
 * keFuListMess, skipping the call when mView is null. No failure handler is overridden, so
 * BaseObserver's default applies.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.KeFuListBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.KeFuContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class KeFuPresenter extends BasePresenter<KeFuContract.View> implements KeFuContract.Presenter {
    @Override
    public void kefuList() {
        MineModel.getInstance().keFuList(new BaseObserver<BaseResponse, KeFuListBean>(mView, KeFuListBean.class, false) {
            @Override
            protected void onSuccess(KeFuListBean bean) {
                if (mView != null) {
                    mView.keFuListMess(bean);
                }
            }
        });

    }
}
