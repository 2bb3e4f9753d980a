/*
 * Fetches bank card information through MineModel.putForwardBank, filling in default keys first,
 * and sends a submit request through MineModel.PutAliPaySubmit. The info result goes to the view
 * as a PutForwardBean; the presenter keeps no state.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.PutAliBean;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.mvp.contract.PutAliContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class PutAliPresenter extends BasePresenter<PutAliContract.PutAliDataView> implements PutAliContract.PutAliDataPresenter {
    /*
     * 银行卡数据
     * */
    @Override
    public void getInfo(String domain, String code) {
        // domain and code default separately: getInfo(null, "X") sends ("Member", "X"), and
        // getInfo("", "") sends ("Member", "1019").
        if (StringUtils.isEmpty(domain)) {
            domain = "Member";
        }
        if (StringUtils.isEmpty(code)) {
            code = "1019";
        }
        // The same request and defaults appear in PutForwardPresenter.getInfo, so a change to the
        // keys has to be made in both.
        MineModel.getInstance().putForwardBank(domain, code, new BaseObserver<BaseResponse, PutForwardBean>(mView, PutForwardBean.class, false) {
            @Override
            protected void onSuccess(PutForwardBean modeBean) {
                mView.getInfoSuccess(modeBean);
            }
        });
    }

    /*
     * 支付宝数据
     * */
    @Override
    public void getAliInfo(String modelName, String methodCode, String coin, String bankId, String aliCode, String aliName) {
        // modelName and methodCode are fixed here whatever the caller holds; coin, bankId, aliCode
        // and aliName are passed through to the model.
        MineModel.getInstance().PutAliPaySubmit("Log", "1012", coin, bankId, aliCode, aliName, new BaseObserver<BaseResponse, PutAliBean>(mView, PutAliBean.class) {
            @Override
            protected void onSuccess(PutAliBean modeBean) {

            }
        });
    }
   }
