/*
 * Fetches bank card information, submits a withdrawal and looks up its fee, each through one
 * MineModel request. getInfo and putForward fill in default domain and code when the caller passes
 * none, but by different rules, and each success is reported to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.bean.ShouXuBean;
import com.lm.sqi.mine.mvp.contract.PutForwardContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class PutForwardPresenter extends BasePresenter<PutForwardContract.View> implements PutForwardContract.Presenter {
    /*
     * 获取数据
     * */

    @Override
    public void getInfo(String domain, String code) {
        // Each key defaults on its own: an empty domain becomes Member and an empty code becomes
        // 1019, whatever the other holds.
        if (StringUtils.isEmpty(domain)) {
            domain = "Member";
        }
        if (StringUtils.isEmpty(code)) {
            code = "1019";
        }
        MineModel.getInstance().putForwardBank(domain, code, new BaseObserver<BaseResponse, PutForwardBean>(mView, PutForwardBean.class, false) {
            @Override
            protected void onSuccess(PutForwardBean modeBean) {
                mView.getInfoSuccess(modeBean);
            }
        });
    }
    /*
    * 提现
    * */

    @Override
    public void putForward(String domain, String code, String money, String bankId, String type) {
        // Defaults apply only when both keys are empty: putForward("", "", ...) sends ("Member",
        // "1020"), but putForward("", "1030", ...) sends the empty domain unchanged.
        if (StringUtils.isEmpty(domain)&&StringUtils.isEmpty(code)) {
            domain = "Member";
            code = "1020";
        }
        // money fills two consecutive arguments of putForwardSubmit with the same value.
        MineModel.getInstance().putForwardSubmit(domain, code, money,money, bankId,type, new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.putForwardSuccess();
            }
        });
    }
    /*
    * 获取提现的手续费
    * */

    @Override
    public void shouXu(String money) {
        // The fee lookup needs only the amount; its failure gets the base handling alone.
        MineModel.getInstance().shouXu(money, new BaseObserver<BaseResponse, ShouXuBean>(mView,ShouXuBean.class,false) {
            @Override
            protected void onSuccess(ShouXuBean obj) {
                // Only this callback checks mView for null before use.
                if (mView != null) {
                    mView.shouXuSuccess(obj);
                }
            }

        });

    }
}
