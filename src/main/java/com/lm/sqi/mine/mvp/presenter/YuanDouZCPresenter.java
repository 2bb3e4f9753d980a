/*
 * Supports a transfer-out screen through MineModel. getInfo loads the screen's details and fills
 * in default model and method codes when none are given. getCode requests an SMS code for a phone
 * number. putForward submits the amount together with that SMS code. Each success is passed to the
 * view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.ZhuanChuYDMessageBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.mine.mvp.contract.ZhuanChuYDContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class YuanDouZCPresenter extends BasePresenter<ZhuanChuYDContract.View> implements ZhuanChuYDContract.Presenter {
    @Override
    public void getInfo(String modelName, String methodCode) {
        // An empty modelName is replaced with the fixed value "Log".
        if (StringUtils.isEmpty(modelName)) {
            modelName = "Log";
        }
        // An empty methodCode is replaced with the fixed value "1024".
        if (StringUtils.isEmpty(methodCode)) {
            methodCode = "1024";
        }
        // After defaulting, the call sends either the caller's values or the pair "Log" and
        // "1024". For example, getInfo(null, "") sends "Log" and "1024".
        MineModel.getInstance().getZhuanChuYdMessage(modelName, methodCode, new BaseObserver<BaseResponse, ZhuanChuYDMessageBean>(mView, ZhuanChuYDMessageBean.class, false) {
            @Override
            protected void onSuccess(ZhuanChuYDMessageBean entity) {
                mView.getInfoSuccess(entity);
            }
        });
    }

    @Override
    public void getCode(String phone) {
        // The code request is built with an empty first field, the phone number, and the fixed
        // value "5".
        CodeEntity codeEntity = new CodeEntity("", phone, "5");
        // This call reports through HttpApi.ResponseCallback, not BaseObserver, so it does not
        // take mView for its own handling.
        MineModel.getInstance().getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entrance) {
                mView.getCodeSuccess("获取验证码成功");
            }
        });
    }

    /**
     * The request always sends the fixed pair "Log" and "1025" as its model and method codes,
     * whatever values are passed in.
     */
    @Override
    public void putForward(String modelName, String methodCode, String coin, String sms) {
        // coin and sms are passed along as given. Success carries no data.
        MineModel.getInstance().putYuanDouZC("Log", "1025", coin, sms, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.putForwardSuccess();
            }
        });
    }
}
