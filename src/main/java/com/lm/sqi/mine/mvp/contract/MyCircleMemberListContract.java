package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;

import java.util.List;

public interface MyCircleMemberListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleMemberListEntity.Data> data);

        void deleteMemberSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Same argument order as MyCircleAplyListContract.getListMore; deleteMember takes aid and
         * address as Strings.
         */
        void getListMore(boolean hide, Object loadObject, String key, int page, int id);

        void deleteMember(String aid, String address);
    }
}
