/*
 * Declares two view and presenter pairs. One serves a paged NewsEntity list, like
 * InformationContract but with no type argument. The other serves publishing: its presenter runs a
 * check, an image upload and the publish itself, and reports the check and publish results to
 * PublishView.
 */
package com.lm.sqi.information.mvp.contract;

import com.lm.sqi.component_base.base.callback.Callback;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.bean.PublishCheckEntity;
import com.lm.sqi.information.bean.PublishResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NewsPublishContract {

    interface View extends BaseContract.BaseView {

        void getData(List<NewsEntity> newsEntity);

    }

    interface Presenter extends BaseContract.BasePresenter<NewsPublishContract.View> {
        void getData(boolean isRefresh , SmartRefreshLayout smartRefreshLayout , int time , int page);
    }

    interface PublishView extends BaseContract.BaseView {

        void getCheck(PublishCheckEntity publishCheckEntity);

        void publishSuccess(PublishResult publishResult);
    }

    interface PublishPresenter extends BaseContract.BasePresenter<PublishView> {
        void getCheck();
        /**
         * The upload's outcome goes to the passed Callback rather than to PublishView, which has
         * no upload method.
         */
        void uploadImg(String filePath , Callback callback);
        void publish(String content, String desc, String imgUrl, int sugar);
    }
}
