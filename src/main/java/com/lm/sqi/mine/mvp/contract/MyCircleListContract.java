/*
 * Pairs a View that takes a list of MyCircleListEntity.Data, plus a no-data success call, with a
 * Presenter that pages the list and adds a circle.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyCircleListEntity;

import java.util.List;

public interface MyCircleListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleListEntity.Data> data);

        void addCircleSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Here the identifiers key and id are ints and hide is a boolean, whereas the apply and
         * member list contracts pass circleId as a String.
         */
        void getListMore(int key, boolean hide, Object loadObject, int page, int id);

        void addCircle(String address);
    }
}
