/*
 * Declares nine loads in five groups, base, Quan, TX, YuE and 2, each but YuE having a page call
 * and a More call that adds pageSize. The view has only four callbacks, split by bean type into a
 * whole-bean and a Data-list form, so the Quan, TX and YuE results can only reach the view through
 * these same four.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;

import java.util.List;

public interface DetailListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(boolean isRefresh, Object tag,int page);
        void getDetailListMore(boolean isRefresh,Object tag,int page,int pageSize);
        void getDetailListQuan(boolean isRefresh,Object tag,int page);
        void getDetailListMoreQuan(boolean isRefresh,Object tag,int page,int pageSize);
        void getDetailListTX(boolean isRefresh,Object tag,int page);
        void getDetailListMoreTX(boolean isRefresh,Object tag,int page,int pageSize);
        /**
         * The only load with no More counterpart.
         */
        void getYuEList(boolean isRefresh,Object tag,int page);
        void getDetailList2(boolean isRefresh,Object tag,int page);
        void getDetailList2More(boolean isRefresh,Object tag,int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(DetailListBean data);
        void getDetailListSuccess2More(List<DetailListBean2.Data> data);
        void getDetailListSuccessMore(List<DetailListBean.Data> data);
        void getDetailListSuccess2(DetailListBean2 data);
    }

}
