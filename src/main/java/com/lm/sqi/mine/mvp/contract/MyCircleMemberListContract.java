/*
 * Pairs a View that takes a list of MyCircleMemberListEntity.Data with a Presenter that pages the
 * member list and removes a member.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;

import java.util.List;

public interface MyCircleMemberListContract {
    interface View extends BaseContract.BaseView {
        /**
         * getListSuccess takes entity data only; the isRefresh flag passed to getListMore does not
         * reach it through this signature.
         */
        void getListSuccess(List<MyCircleMemberListEntity.Data> data);

        void deleteMemberSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Same argument order as MyCircleAplyListContract.getListMore; deleteMember takes circleId
         * and uid as Strings.
         */
        void getListMore(boolean isRefresh, Object layout, String circleId, int page, int pageSize);

        /**
         * The matching deleteMemberSuccess takes no arguments, so the View is not told which uid
         * was removed.
         */
        void deleteMember(String circleId, String uid);
    }
}
