/*
 * Pairs a View that takes a list of MyCollectionBean.Data with a Presenter that loads pages of
 * collections and deletes them.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyCollectionBean;

import java.util.List;

public interface MyCollectionContract {

    interface View extends BaseContract.BaseView{
        void delCollectionSuccess();

        void getCollectionSuccess(List<MyCollectionBean.Data> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getCollection(boolean notFirst, Object loadObject, int page, int id);

        /**
         * delCollection takes one String, and the View's delCollectionSuccess takes no arguments,
         * so no deleted ids come back through it.
         */
        void delCollection(String ids);

    }
}
