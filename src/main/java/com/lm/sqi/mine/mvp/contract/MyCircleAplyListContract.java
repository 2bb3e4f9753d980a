package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyCircleAplyListEntity;

import java.util.List;

public interface MyCircleAplyListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleAplyListEntity.Data> data);

        void aplySuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Unlike the key in MyCircleListContract, circleId is a String here and comes after
         * isRefresh and layout.
         */
        void getListMore(boolean isRefresh, Object layout, String circleId, int page, int pageSize);

        void aply(String aid);
    }
}
