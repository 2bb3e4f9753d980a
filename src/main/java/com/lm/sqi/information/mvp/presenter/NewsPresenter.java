/*
 * Loads the news feed page by page from NewsModel and maps each server row to a NewsEntity for the
 * view. The paged getData sends the cursor kept in time, stores the cursor returned by each
 * successful response, and passes the mapped list to mView. A refresh resets the cursor to "0"
 * first. The no-argument getData fills the view with fixed, locally built entries instead.
 */
package com.lm.sqi.information.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.bean.NewsListEntity;
import com.lm.sqi.information.bean.NewsResultEntity;
import com.lm.sqi.information.mvp.contract.InformationContract;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter extends BasePresenter<InformationContract.View> implements InformationContract.Presenter {
    /**
     * Cursor sent with each list request. For example, a refresh sends "0", and the time from that
     * response is sent with the next page request.
     */
    private String time = "0";

    public void getData() {
        List<NewsEntity> list = new ArrayList<>();
        // The bound is inclusive, so 101 identical entries are built; only the image type differs,
        // 1 for even i and 2 for odd i.
        for (int i = 0; i <= 100; i++) {
            NewsEntity newsEntity = new NewsEntity(2);
            newsEntity.setContent("\"浅谈Android\"第一篇：Android系统简介\n" +
                    "　近来，看了一本书，名字叫做《第一行代码》，是CSDN一名博主写的，一本Android入门级的书，比较适合新手。" +
                    "看了书之后，有感而发，想来进行Android开发已经有一年多了，但欠缺系统化的学习，知识杂乱无章，没有条理和总结。" +
                    "因此，想想我是否可以尝试的写些文章，来对自己之前学过的知识和工作经验进行归纳和整理，整理出自己的知识体系呢。" +
                    "所以，就有这篇文章的诞生，如果其中理解不到位的地方，望园里的兄弟姐妹给予指出错误，我们共同讨论，一起进步。" +
                    "我一直相信一句话，好东西要分享，不断地分享，直至温暖整个世界。\n" +
                    "　目前安排是一周一篇文章，因为从前期每篇文章主题的思考，素材收集，代码验证，思维导图设计，是很耗时间的，" +
                    "如果碰到问题没解决的话，就顺延到下一周，宁愿速度慢点，但要保证写出来的东西是原创的，对人有帮助才行。");
            newsEntity.setContentTime("24:25:00");
            newsEntity.setCountdownTime("36:25:25");
            newsEntity.setImgUrl("http://img5.imgtn.bdimg.com/it/u=3478902833,2421488668&fm=26&gp=0.jpg");
            newsEntity.setSugarCount("25488");

            if (i % 2 == 0) {
                newsEntity.setImgType(1);
            } else {
                newsEntity.setImgType(2);
            }
            list.add(newsEntity);
        }

        mView.getData(list);
    }

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int pageIndex, int pageSize, String type) {
        // Resetting before the request makes a refresh start again from "0" instead of continuing
        // after the last loaded page.
        if (isRefresh) {
            time = "0";
        }
        NewsModel.getInstance().newsListData(time, pageIndex, pageSize, type, new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class, true) {
            @Override
            protected void onSuccess(NewsResultEntity data) {
                if (isRefresh) {
                    // The refresh indicator is stopped only for refresh calls, both here and on
                    // failure; calls with isRefresh false leave refreshLayout untouched.
                    refreshLayout.finishRefresh(true);
                }
                // Stored before mapping so the next non-refresh call continues from this response.
                time = data.getTime();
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
     * Builds one NewsEntity per row, in order, each with image type 2; an empty input list gives
     * an empty result.
     */
    private List<NewsEntity> setAdapterData(List<NewsListEntity> data) {
        List<NewsEntity> list = new ArrayList<>();
        for (NewsListEntity bean : data) {
            NewsEntity entity = new NewsEntity(2);
            entity.setImgUrl(bean.getImg_url());
            entity.setImgType(2);
            entity.setSugarCount(bean.getLeave_sugar());
            entity.setCountdownTime(bean.getEnd_time());
            entity.setContentTime(bean.getCreate_time());
            entity.setContent(bean.getDetail());
            entity.setGoods_id(bean.getGoods_id());
            entity.set_id(bean.get_id());
            list.add(entity);
        }
        return list;
    }
}
