package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.GoodListBean;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.mall.entity.UnreadNotice;
import com.lm.sqi.mall.mvp.contract.MainContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mine.bean.DownPathBean;

/**
 * Main screen presenter. One MallModel instance serves every request this presenter makes.
 */
public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {

    private MallModel mModel = new MallModel();

    @Override
    public void getMainMess() {

        mModel.mainData(new BaseObserver<BaseResponse<MainMessBean>, MainMessBean>(mView) {
            @Override
            protected void onSuccess(MainMessBean o) {
                // Results that arrive while mView is null are dropped, not delivered.
                if (mView != null) {
                    mView.getMianData(o);
                }
            }
        });

    }

    @Override
    public void getGoodMess(final String classId, String page, String size) {

        mModel.getGoodList(classId, page, size,
                new BaseObserver<BaseResponse<GoodListBean>, GoodListBean>(mView) {
            @Override
            protected void onSuccess(GoodListBean o) {
                // Same guard as getMainMess: with no view, the goods list is discarded.
                if (mView != null) {
                    mView.getGoodData(o);
                }
            }
        });

    }

    @Override
    public void unreadNotice() {
        mModel.noticeUnreadNum(new HttpApi.ResponseCallback<UnreadNotice>() {
            @Override
            protected void onSuccess(UnreadNotice unreadNotice) {
                mView.setNoticeNum(unreadNotice.getResult_data().getNotice_num());
            }
        });
    }

    @Override
    public void getDownloadPath() {
        mModel.getDownloadPath(new HttpApi.ResponseCallback<DownPathBean>() {
            @Override
            protected void onSuccess(DownPathBean downPathBean) {
                mView.setDownloadPath(downPathBean.getResult_data().getYd_down_url());
            }
        });
    }

    /**
     * Maps a type string to the int of the same value. Only "1"–"7" and "9"–"11" are known, so
     * "8", "01" or any other text gives 0. Matching is exact, and a null argument throws
     * NullPointerException from the String switch.
     */
    private int getType(String model) {
        switch (model) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "5":
                return 5;
            case "6":
                return 6;
            case "7":
                return 7;
            case "9":
                return 9;
            case "10":
                return 10;
            case "11":
                return 11;
        }
        return 0;
    }

}
