/*
 * Pairs a View that takes a list of MallMultiEntity, a notice count string and a URL string with a
 * Presenter that has three no-argument fetch calls.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.MallMultiEntity;

import java.util.List;

public interface MallHomeContract {


    interface View extends BaseContract.BaseView {

        void getData(List<MallMultiEntity> data);

        void setNoticeNum(String num);

        void setDownloadPath(String url);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData();

        void unreadNotice();

        void getDownloadPath();
    }

}
