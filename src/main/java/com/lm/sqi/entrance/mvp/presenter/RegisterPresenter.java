/*
 * Drives the registration screen. getCode requests a type "1" verification code, and register
 * submits the nickname, phone, code, password and inviter phone under the same type. On success,
 * the view is told first and then the returned user id is saved to the App model. A fresh
 * EntranceModel is assigned at the start of each call, so neither method depends on the other
 * having run.
 */
package com.lm.sqi.entrance.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.contract.RegisterContract;
import com.lm.sqi.entrance.mvp.model.EntranceModel;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private EntranceModel mModel;

    @Override
    public void register(String name, String phone, String code, String pw, String invPhone) {
        mModel = new EntranceModel();
        // Type "1" matches the code requested by getCode in this class.
        EntranceEntity entranceEntity = new EntranceEntity(phone, "1", code);
        entranceEntity.setAccess_token("");
        entranceEntity.setPassword(pw);
        // The password is sent again as its own confirmation value.
        entranceEntity.setConfirm_password(pw);
        entranceEntity.setNick_name(name);
        // The inviter's phone goes out as parent_mobile and may be whatever the screen passes.
        entranceEntity.setParent_mobile(invPhone);
        mModel.register(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // The view is notified before the uid is stored, so code run synchronously inside
                // registerSuccess still sees the previous uid.
                mView.registerSuccess(entranceResultEntity.getResult_info());
                App.getModel().setUid(entranceResultEntity.getResult_data().getUser_id());
            }
        });
    }

    @Override
    public void getCode(String phone) {
        mModel = new EntranceModel();
        CodeEntity codeEntity = new CodeEntity("",phone,"1");
        mModel.getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // Fixed text, as in the other presenters, rather than the server's message.
                mView.getCodeSuccess("验证码成功");
            }
        });
    }
}
