/*
 * Loads the publish history page by page from NewsModel and maps each row to a NewsEntity for the
 * view. Unlike the news feed, it keeps no cursor. The refresh indicator is stopped only when
 * isRefresh is true.
 */
package com.lm.sqi.information.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.bean.NewsListEntity;
import com.lm.sqi.information.bean.NewsResultEntity;
import com.lm.sqi.information.mvp.contract.NewsPublishContract;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsPublishHistoryPresenter extends BasePresenter<NewsPublishContract.View> implements NewsPublishContract.Presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded as given; nothing here advances them, so the caller
        // tracks paging.
        NewsModel.getInstance().publishHistory(pageIndex, pageSize,
                new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class, false) {
                    @Override
                    protected void onSuccess(NewsResultEntity data) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }
                        mView.getData(setAdapterData(data.getData()));
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    /**
     * Copies fewer fields than the news feed mapping: the image, text, the is_pass flag and the
     * row's date as content time. Image type is always 2, and an empty list maps to an empty list.
     */
    private List<NewsEntity> setAdapterData(List<NewsListEntity> data) {
        List<NewsEntity> list = new ArrayList<>();
        for (NewsListEntity bean : data) {
            NewsEntity entity = new NewsEntity(2);
            entity.setImgUrl(bean.getImg_url());
            entity.setImgType(2);
            entity.setContent(bean.getDetail());
            entity.setIs_pass(bean.getIs_pass());
            entity.setContentTime(bean.getDate());
            list.add(entity);
        }
        return list;
    }
}
