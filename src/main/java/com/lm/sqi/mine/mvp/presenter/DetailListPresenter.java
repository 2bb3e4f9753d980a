/*
 * Loads several kinds of detail lists for the view. Each method makes one MineModel request, and
 * its observer forwards the parsed bean to the view and then ends the pull-to-refresh on the
 * passed layout. The first-page methods hand the whole DetailListBean or DetailListBean2 to
 * getDetailListSuccess or getDetailListSuccess2. The "More" methods pass page and pageSize to the
 * model and hand only bean.getData() to the matching ...More callback. The layout arrives as
 * Object and is cast to SmartRefreshLayout, and each method uses the same guard in its success and
 * failure branches so the refresh ends on either outcome.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.mvp.contract.DetailListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListPresenter extends BasePresenter<DetailListContract.View> implements DetailListContract.Presenter {


    @Override
    public void getDetailListQuan(boolean isRefresh,Object layout,int page) {
        // The model call takes only the observer. The null check on layout lets a caller without a
        // refresh layout use this path, and finishRefresh(true) runs after the view update.
        MineModel.getInstance().detailListQuan(new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                // The view receives the whole bean, not bean.getData() as in the paged methods
                // below.
                mView.getDetailListSuccess(bean);
                if (layout != null) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                // super.onFailed() runs before the refresh is closed, so BaseObserver's own
                // failure handling still happens.
                super.onFailed();
                if (layout != null) {
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListMoreQuan(boolean isRefresh, Object layout,int page,int pageSize) {
        // page and pageSize are forwarded unchanged to detailListQuanMore, and the view gets only
        // the data part of the response.
        MineModel.getInstance().detailListQuanMore(page,pageSize,new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccessMore(bean.getData());
                // The refresh is finished only when isRefresh is true. With isRefresh false,
                // layout may be null. With isRefresh true, layout must be a SmartRefreshLayout or
                // the cast throws.
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getYuEList(boolean isRefresh,Object layout,int page) {
        // Unlike getDetailListQuan, layout is cast with no null check in both branches. It must
        // therefore be a non-null SmartRefreshLayout, or a NullPointerException is raised inside
        // the callback.
        MineModel.getInstance().detailListYuE( new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccess(bean);
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }
        });

    }

    @Override
    public void getDetailList(boolean isRefresh, Object layout, int page) {
        // This has the same shape as getDetailListQuan but calls detailList. A null layout is
        // tolerated on both outcomes.
        MineModel.getInstance().detailList( new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccess(bean);
                if (layout !=null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout !=null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });

    }

    @Override
    public void getDetailList2(boolean isRefresh, Object layout, int page) {
        // The response is parsed into DetailListBean2 and reported through getDetailListSuccess2.
        // As in getYuEList, layout is cast unguarded and must be non-null.
        MineModel.getInstance().detailList2( new BaseObserver<BaseResponse, DetailListBean2>(mView, DetailListBean2.class,false) {
            @Override
            protected void onSuccess(DetailListBean2 bean) {
                mView.getDetailListSuccess2(bean);
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }
        } );

    }

    @Override
    public void getDetailList2More(boolean isRefresh, Object layout, int page,int pageSize) {
        // page and pageSize go to detailListMore. bean.getData() goes to
        // getDetailListSuccess2More, the paged counterpart of getDetailList2.
        MineModel.getInstance().detailListMore( page,pageSize,new BaseObserver<BaseResponse, DetailListBean2>(mView, DetailListBean2.class,false) {
            @Override
            protected void onSuccess(DetailListBean2 bean) {
                mView.getDetailListSuccess2More(bean.getData());
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListMore(boolean isRefresh, Object layout,int page,int pageSize) {
        // The response is delivered through getDetailListSuccessMore, the same callback used by
        // getDetailListMoreQuan and getDetailListMoreTX. The view cannot tell from the callback
        // which of these endpoints answered.
        MineModel.getInstance().detailListYDMore(page,pageSize, new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccessMore(bean.getData());
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListTX(boolean isRefresh, Object layout, int page) {
        // This is the first-page request for detailListTX. It null-checks layout in both branches,
        // like getDetailList.
        MineModel.getInstance().detailListTX( new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccess(bean);
                if (layout !=null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout !=null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListMoreTX(boolean isRefresh, Object layout, int page,int pageSize) {
        // This is the paged request for detailListMoreTX. layout is touched only when isRefresh is
        // true.
        MineModel.getInstance().detailListMoreTX( page,pageSize,new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccessMore(bean.getData());
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

}
