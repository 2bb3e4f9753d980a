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
         * Unlike MyCircleListContract, key is a String here and comes after hide and loadObject.
         */
        void getListMore(boolean hide, Object loadObject, String key, int page, int id);

        void aply(String aid);
    }
}
