/*
 * Drives the mall home screen through one MallModel, held for the presenter's lifetime and shared
 * by all three requests. getData fetches the home modules, turns each ResultDataBean into a
 * MallMultiEntity tagged with a numeric type from getType, and gives the whole list to the view in
 * server order. unreadNotice and getDownloadPath each take one field out of their response and
 * push it to its own view setter.
 */
package com.lm.sqi.mall.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.mall.entity.MallHomeEntity;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.entity.UnreadNotice;
import com.lm.sqi.mall.mvp.contract.MallHomeContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mine.bean.DownPathBean;

import java.util.ArrayList;
import java.util.List;

public class MallHomePresenter extends BasePresenter<MallHomeContract.View>
        implements MallHomeContract.Presenter {

    private MallModel mModel = new MallModel();

    @Override
    public void getData() {

        mModel.homeData(new BaseObserver<BaseResponse<List<MallHomeEntity.ResultDataBean>>,
                List<MallHomeEntity.ResultDataBean>>(mView) {
            @Override
            protected void onSuccess(List<MallHomeEntity.ResultDataBean> o) {
                // Writes the raw module list as JSON to the error log before it is converted.
                Log.e("123123", new Gson().toJson(o));
                // 因为首页的请求回来的数据，需要转换成自己相应的类型所以需要转换
                List<MallMultiEntity> multiEntityList = new ArrayList<>();
                // Builds one MallMultiEntity per module, in the order received, so an empty
                // response reaches the view as an empty list.
                for (MallHomeEntity.ResultDataBean bean : o) {
                    // 这里对类型判断，添加到相应的【type】中
                    MallMultiEntity multi = new MallMultiEntity(getType(bean.getType()), bean.getData());
                    multi.setImg(bean.getImg_url());
                    multi.setModel_id(bean.get_id());
                    multi.setTitle(bean.getTitle());
                    multiEntityList.add(multi);
                }
                mView.getData(multiEntityList);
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
     * Maps the module type string to the int of the same value for each listed code, so "7" gives
     * 7 and "11" gives 11. Any other string, such as "0" or "12", falls through to 0. The argument
     * must be non-null, because a switch on a null String throws NullPointerException.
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
