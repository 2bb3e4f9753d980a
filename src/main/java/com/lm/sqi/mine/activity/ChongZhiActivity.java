/*
 * Lets the user enter an amount, choose one of three payment options and start a payment.
 * processLogic asks the presenter for data, and getData answers with the minimum amount and a
 * note. toPay checks the typed amount against minMoney and sends it with payment_type to the
 * presenter. The presenter's reply comes back through paymentData, which hands off to the Alipay
 * or WeChat pay helper. The checkbox listeners and toPay share payment_type, and getData and toPay
 * share minMoney.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.bean.ChongZhiMessBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.contract.ChongZhiContract;
import com.lm.sqi.mall.mvp.presenter.ChongZhiPresenter;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.alipay.PayResult;
import com.lm.sqi.pay.wxpay.WxPayHelper;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/chongZhiActivity")
public class ChongZhiActivity extends BaseMvpAcitivity<ChongZhiContract.View, ChongZhiContract.Presenter>
        implements ChongZhiContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar  titlebar;
    @BindView(R.id.iv_weixin)
    ImageView       mIvWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox        mCbWeixin;
    @BindView(R.id.iv_alipay)
    ImageView       mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox        mCbAlipay;
    @BindView(R.id.cb_card)
    CheckBox        mCbCard;
    @BindView(R.id.et_money)
    EditText        et_money;
    @BindView(R.id.tv_hint)
    TextView        tv_hint;
    /**
     * Holds 1, 2 or 3, as set by the three checkbox listeners, and is sent to the presenter as a
     * string; initWidget sets it to 2, so Alipay is the starting choice.
     */
    private int    payment_type = 0;
    /**
     * Stays 0 until getData runs, so before the presenter answers, any parsable amount that is not
     * negative passes the check in toPay.
     */
    double minMoney       = 0;

    @Override
    protected void initWidget() {
        // Only action 2 closes the screen; other title-bar actions are ignored.
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        payment_type = 2;
        mCbAlipay.setChecked(true);
        // The three listeners make the boxes behave as one radio group: each sets payment_type,
        // unchecks the other two and re-checks itself, so a second tap on the same box cannot
        // leave none checked.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
            }
        });
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
            }
        });
    }

    @OnClick(R.id.tv_pay)
    public void toPay() {
        // Blank or whitespace-only input gets the same minimum-amount toast as a too-small amount.
        if(TextUtils.isEmpty(et_money.getText().toString().trim())){
            ToastUtils.showShort("请至少充值"+minMoney+"元");
            return;
        }
        double money;
        // The number is parsed only for the comparison below; input such as "abc" throws
        // NumberFormatException and is rejected with the same toast.
        try {
            money = Double.valueOf(et_money.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请至少充值"+minMoney+"元");
            return;
        }
        // For example, with minMoney 10, "5" is rejected and "10" passes, because the test is
        // strictly less-than.
        if(money<minMoney){
            ToastUtils.showShort("请至少充值"+minMoney+"元");
            return;
        }
        // The trimmed text is sent as typed, not the parsed double, so "10.50" reaches the
        // presenter unchanged.
        mPresenter.sendPayMess(et_money.getText().toString().trim(),""+payment_type);
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public ChongZhiContract.Presenter createPresenter() {
        return new ChongZhiPresenter();
    }

    @Override
    public ChongZhiContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    public void getData(ChongZhiMessBean bean) {
        et_money.setText(bean.getRecharge_min());
        // The same string both fills the input box and sets the lower bound, so the pre-filled
        // amount always passes toPay's check.
        minMoney=Double.valueOf(bean.getRecharge_min());
        tv_hint.setText(bean.getNote());
    }

    @Override
    public void paymentData(PaymentEntity paymentEntity) {
        // The order number is saved under "order_sn" before either payment branch runs, so it is
        // stored whichever helper is used.
        SPUtils.getInstance().put("order_sn",paymentEntity.getOrder_sn());
        // Pay type 2 selects Alipay; any other value falls through to the WeChat branch.
        if (paymentEntity.getPay_type() == 2) {
            //支付宝
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult result) {
                    // Only result status "9000" counts as success. It opens the payment result
                    // page with pay_status 1 and closes this screen; any other status only shows a
                    // toast and keeps the screen open.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        //支付成功
                        ToastUtils.showShort("支付成功");
                        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                                .withString("pay_description", paymentEntity.getStr())
                                .withInt("pay_status", 1)
                                .navigation();
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        } else {
            //微信支付
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
            // The WeChat branch closes the screen right after the hand-off, and no result is
            // handled here, unlike the Alipay branch.
            finish();
        }
    }
}
