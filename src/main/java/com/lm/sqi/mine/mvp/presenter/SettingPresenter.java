/*
 * Handles the settings screen's account calls through MineModel, each reporting success to the
 * view. Changing the avatar is a two-step chain. uploadHead uploads the file, stores the first
 * returned URL in headUrl, and then calls changeHead, which sends that stored URL and echoes it to
 * the view. The remaining methods each make one request: logout, cancel, payment-details read and
 * write, basic info, and binding a third-party account. Each passes its result on directly.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.PayMessBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.BaseMessBean;
import com.lm.sqi.mine.bean.UploadHeadBean;
import com.lm.sqi.mine.mvp.contract.SettingContract;
import com.lm.sqi.mine.mvp.model.MineModel;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Holds the URL from the last successful upload. It is shared between uploadHead, which writes
     * it, and changeHead, which sends it.
     */
    private String headUrl;

    @Override
    public void changeHead() {
        MineModel.getInstance().changeHeadImage(headUrl, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                // headUrl is read when the callback runs, so the view is told the same URL that
                // was sent.
                mView.changeHeadSuccess(headUrl);
            }
        });
    }

    @Override
    public void uploadHead(File file) {
        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class, false) {
            @Override
            protected void onSuccess(UploadHeadBean entity) {
                // changeHead still runs when the upload list is empty. It then sends whatever
                // headUrl held before, which is null on first use.
                if (entity.getList().size() > 0) {
                    headUrl = entity.getList().get(0);
                }
                // Chains the second request only after the upload succeeded, so changeHead sees
                // the new URL.
                changeHead();
            }
        });
    }

    @Override
    public void loginOut() {
        MineModel.getInstance().loginOut(new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.loginOutSuccess();
            }
        });
    }

    @Override
    public void cancle() {
        MineModel.getInstance().cancle(new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.cancleSuccess();
            }
        });
    }

    /**
     * The loaded payment details go straight to the view for the given type.
     */
    @Override
    public void getPayMess(String type) {
        MineModel.getInstance().getPayMess(type, new BaseObserver<BaseResponse, PayMessBean>(mView, PayMessBean.class, false) {
            @Override
            protected void onSuccess(PayMessBean entity) {

                mView.getPayMess(entity);
            }
        });
    }

    /**
     * type, userName and account are passed to the model unchanged. Success carries no data.
     */
    @Override
    public void setPayMess(String type, String userName, String account) {
        MineModel.getInstance().setPayMess(type, userName, account, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.setPayMess();
            }
        });
    }

    @Override
    public void getBaseMess() {
        MineModel.getInstance().getBaseMess(new BaseObserver<BaseResponse, BaseMessBean>(mView, BaseMessBean.class, false) {
            @Override
            protected void onSuccess(BaseMessBean entity) {
                mView.baseMessSuccess(entity);
            }
        });
    }

    @Override
    public void bangCode(String openid, String nickname, String headimgurl, String unionid) {
        MineModel.getInstance().bangCode(openid, nickname, headimgurl, unionid, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object entity) {
                // The view gets a fixed success message rather than data from the response.
                mView.bangCodeSuccess("绑定成功");

            }
        });
    }
}
