/*
 * Loads a header block and a paged list for the QiangGou screen, each through a new MallModel and
 * each passed whole to the view on success. getDataList may also close a pull-to-refresh layout.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.QiangGouAllContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QiangGouPresenter extends BasePresenter<QiangGouAllContract.View>
        implements QiangGouAllContract.Presenter {

    @Override
    public void getDataTop() {
        // A new MallModel is created per call here, not the getInstance() instance used by other
        // presenters.
        MallModel activityModel=new MallModel();
        activityModel.qiangGouHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView,QiangGouMessageBean.class) {
            @Override
            protected void onSuccess(QiangGouMessageBean data) {
                mView.getDataTop(data);
            }
        });

    }

    @Override
    public void getDataList(boolean isResh, SmartRefreshLayout refreshLayout,
                            int page, int limit) {
        MallModel mallModel=new MallModel();
        mallModel.qiangGouListData(page, limit, new BaseObserver<BaseResponse, QiangGouListEntity>(mView, QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity data) {
                // The refresh indicator is finished only on success and only for a refresh (isResh
                // true); a load-more or a null layout leaves it untouched.
                if (null!=refreshLayout &&isResh){
                    refreshLayout.finishRefresh(true);
                }
                mView.getDataList(data);

            }
        });
    }
}
