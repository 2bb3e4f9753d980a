/*
 * Handles both login modes and push-code upload for the login screen. login builds either a
 * password entity or a verification-code entity, depending on isPW. Both paths send a blank token,
 * and on success they store the returned access token and user id in the App model before telling
 * the view. getCode requests a type "2" code, matching the code-login entity. setPushCode forwards
 * a push code to the model with an empty success handler.
 */
package com.lm.sqi.entrance.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.contract.LoginContract;
import com.lm.sqi.entrance.mvp.model.EntranceModel;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Package-private and created per presenter; EntranceModel keeps no state, so separate
     * instances behave alike.
     */
    EntranceModel mModel = new EntranceModel();

    @Override
    public void login(String phone, String code, boolean isPW) {
        // When isPW is true, the code argument carries the password, not a verification code.
        if(isPW){
            EntranceEntity entranceEntity = new EntranceEntity();
            entranceEntity.setMobile(phone);
            entranceEntity.setPassword(code);
            entranceEntity.setAccess_token("");
            mModel.login(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
                @Override
                protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                    // Token and uid are stored before loginSuccess, so the view can read the new
                    // session from App as soon as it is told.
                    App.getModel().setAccess_token(entranceResultEntity.getResult_data().getAccess_token());
                    App.getModel().setUid(entranceResultEntity.getResult_data().getUser_id());
                    mView.loginSuccess(entranceResultEntity.getResult_info());
                }
            });
        }else{
            // Type "2" matches the code requested in getCode, pairing the code login with its code
            // request.
            EntranceEntity entranceEntity = new EntranceEntity(phone, "2", code);
            entranceEntity.setAccess_token("");
            mModel.login(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
                @Override
                protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                    App.getModel().setAccess_token(entranceResultEntity.getResult_data().getAccess_token());
                    App.getModel().setUid(entranceResultEntity.getResult_data().getUser_id());
                    mView.loginSuccess(entranceResultEntity.getResult_info());
                }
            });
        }
    }

    @Override
    public void getCode(String phone) {
        CodeEntity codeEntity = new CodeEntity("",phone,"2");
        mModel.getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                mView.getCodeSuccess("验证码成功");
            }
        });
    }

    @Override
    public void setPushCode(String pushCode) {
        // The observer is given mView, and the empty onSuccess means a successful upload changes
        // nothing in the presenter or the view.
        mModel.appPush(pushCode, new BaseObserver<BaseResponse<Void>, Void>(mView) {

            @Override
            protected void onSuccess(Void aVoid) {

            }
        });
    }
}
