/*
 * Drives the password-reset screen. getCode asks the model for a verification code, and findPsw
 * submits the phone, code and new password; each reports success to the view. Both requests use
 * type "3", which pairs the code request with the reset call. Only onSuccess is overridden, so any
 * other outcome is left to ResponseCallback.
 */
package com.lm.sqi.entrance.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.contract.FindPSWContract;
import com.lm.sqi.entrance.mvp.model.EntranceModel;

public class FindPSWPresenter extends BasePresenter<FindPSWContract.View> implements FindPSWContract.Presenter {
    /**
     * Created directly rather than through getInstance, which works the same because EntranceModel
     * keeps no state.
     */
    private EntranceModel mModel = new EntranceModel();

    @Override
    public void findPsw(String phone, String code, String pw) {
        // Type "3" matches the value getCode sends below, and the reset uses the current session
        // token.
        EntranceEntity entranceEntity = new EntranceEntity(phone, "3", code);
        entranceEntity.setAccess_token(App.getModel().getAccess_token());
        // The single password is sent as both the new and the confirmation value, so the two
        // fields always agree in the request.
        entranceEntity.setNew_password(pw);
        entranceEntity.setConfirm_password(pw);
        mModel.forgot(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                mView.findPswSuccess(entranceResultEntity.getResult_info());
            }
        });
    }

    @Override
    public void getCode(String phone) {
        CodeEntity codeEntity = new CodeEntity("",phone,"3");
        mModel.getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // The view receives this fixed text, not the server's result_info.
                mView.getCodeSuccess("验证码成功");
            }
        });
    }
}
