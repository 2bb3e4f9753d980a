package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.GoodListBean;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * 首页商品
 */
public interface MainContract {


    interface View extends BaseContract.BaseView {

        void getMianData(MainMessBean mianData);

        void getGoodData(GoodListBean goodData);

        void setNoticeNum(String num);

        void setDownloadPath(String downloadPath);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMainMess();

        /**
         * classId, page and size are strings here, unlike the int paging in the other
         * contracts.
         */
        void getGoodMess(String classId, String page, String size);

        void unreadNotice();

        void getDownloadPath();
    }

}
