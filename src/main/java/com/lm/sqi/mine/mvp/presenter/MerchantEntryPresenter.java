/*
 * Drives a merchant application form through four steps: loading service data, requesting a
 * verification code, uploading images and submitting the form. Each step is one model call whose
 * success is forwarded to a matching view callback. A single image goes through MineModel with the
 * okgo observer. A list of images goes through UtilModel with the access token read from App.model
 * at call time.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.UploadEntity;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.mine.bean.MerchantEntryBean;
import com.lm.sqi.mine.bean.UploadHeadBean;
import com.lm.sqi.mine.mvp.contract.MerchantEntryContract;
import com.lm.sqi.mine.mvp.model.MineModel;

import java.io.File;
import java.util.List;

public class MerchantEntryPresenter extends BasePresenter<MerchantEntryContract.View> implements MerchantEntryContract.Presenter {
    @Override
    public void getService() {
        MineModel.getInstance().merchantEntry(new BaseObserver<BaseResponse, MerchantEntryBean>(mView, MerchantEntryBean.class) {
            @Override
            protected void onSuccess(MerchantEntryBean bean) {
                mView.getServiceSuccess(bean);
            }
        });
    }

    @Override
    public void getCode(String mobile, String code, String imgId) {
        // mobile, code and imgId are forwarded unchanged. On success, the view receives a fixed
        // message string rather than anything from the response.
        MineModel.getInstance().merchantEntryCode(mobile, code, imgId, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.getCodeSuccess("发送成功");
            }
        });

    }

    @Override
    public void submit(String name, String mobile, String captcha, String idCard,
                       String idFace, String idCon, String address, String category,
                       String imgs, String busType, String username,
                       String password, String confirmPassword) {

        // The thirteen strings are forwarded positionally, and every one is a String. Their order
        // here must match merchantEntrySubmit's parameter order, since a swap would still compile.
        MineModel.getInstance().merchantEntrySubmit(name, mobile, captcha, idCard, idFace, idCon,
                address, category, imgs, busType, username, password, confirmPassword, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object data) {
                        mView.submitSuccess();
                    }
                });
    }

    @Override
    public void getImage(File file, boolean type) {
        // type is never sent to the server. It is captured by the callback and returned with the
        // result, so the view can tell which of its two kinds of request the image answers.
        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class) {
            @Override
            protected void onSuccess(UploadHeadBean bean) {
                // Only the first entry of the returned list is passed on. An empty list produces
                // no callback, so the view gets no signal in that case.
                if (bean.getList().size() > 0) {
                    mView.getImageSuccess(bean.getList().get(0), type);
                }
            }
        });
    }

    @Override
    public void getImageList(List<String> list) {
        // Multi-image upload goes through the lm network stack, not okgo
        UtilModel.instance().uploadImages(list, App.model.getAccess_token(), new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity bean) {

                // An empty upload_list likewise sends nothing to the view. A non-empty list is
                // forwarded whole.
                if (bean.getUpload_list().size() > 0) {
                    mView.getImageListSuccess(bean.getUpload_list());
                }

            }
        });
    }
}
