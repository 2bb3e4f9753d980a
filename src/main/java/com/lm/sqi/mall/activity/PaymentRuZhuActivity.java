/*
 * Lets the user choose a payment channel and pay an amount fetched by the presenter. initWidget
 * requests the amount, preselects Alipay and wires the channel boxes. Tapping pay sends
 * payment_type to getRZpay. PaymentEntity replies arrive through paymentData and paymentDataRZ,
 * which start the Alipay or WeChat helper and close the screen. An Alipay success goes through
 * mHander to resultCheck, and paySuccess and payFail open the result screen. mPaymentEntity and
 * payment_type are shared between those replies and the handler.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.contract.PaymentContract;
import com.lm.sqi.mall.mvp.presenter.PaymentPresenter;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.alipay.PayResult;
import com.lm.sqi.pay.wxpay.WxPayHelper;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PaymentRuZhuActivity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter> implements View.OnClickListener, PaymentContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;


    /**
     * These four fields have no modifier and are never assigned in this class; the autowired
     * injector writes them from the intent.
     */
    Bundle jumpBundle;
    String from;
    private String mOrder_id;
    OrderOfflinePayEntity offlinePayEntity;
    OrderSubmitResultEntity submitResultEntity;

    private PaymentEntity mPaymentEntity;


    /**
     * Chosen channel: 1 WeChat, 2 Alipay, 3 card, as set by the checkbox listeners; initWidget
     * replaces the initial 0 with 2.
     */
    private int payment_type = 0;// 默认是付款类型
    private int useSjyPay = 0;

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }

    @Override
    public void getData() {

    }

    @Override
    protected void initWidget() {

        // Requests the amount to pay; getMoney displays a returned amount.
        mPresenter.getRZMoney();

        // Alipay is preselected in both payment_type and the checkbox, so tapping pay without
        // choosing sends 2.
        payment_type = 2;
        mCbAlipay.setChecked(true);

        mTitleBar.setListener((view, action, extra) -> finish());

        // Each listener sets its type, checks its own box and unchecks the other two. The three
        // boxes act as a single choice, and tapping an already checked box leaves it checked.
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


        mTvPay.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {

        mPresenter.getData();

    }

    @Override
    public void paymentData(PaymentEntity mPaymentEntity) {
        this.mPaymentEntity = mPaymentEntity;

        // Saves the order number under order_sn before branching, so it is stored even when no
        // payment follows.
        SPUtils.getInstance().put("order_sn", mPaymentEntity.getOrder_sn());

        // need_pay 0 opens the result screen in the review state with the server text. Value 1
        // starts a payment. Any other value only closes the screen.
        switch (mPaymentEntity.getNeed_pay()) {
            case 0:

                ARouter.getInstance()
                        .build("/mall/mallPaymentResultActivity")
                        .withString("pay_description", mPaymentEntity.getStr())
                        .withInt("pay_status", PaymentResultActivity.PAY_STATUS_SHENHE)
                        .navigation();

                break;
            case 1:

                // Pay type 2 uses Alipay with the order string from getAlipay; any other type uses
                // WxPayHelper with getWx.
                if (mPaymentEntity.getPay_type() == 2) {
                    AliPayHelper.getInstance().pay(mActivity, mPaymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult result) {
                            String status = result.getResultStatus();
                            // Only status "9000" is treated as success; it is posted to mHander,
                            // which then asks the presenter to check the order.
                            if (TextUtils.equals(status, "9000")) {
                                ToastUtils.showShort("支付成功");
                                Message message = Message.obtain();
                                message.obj = status;
                                mHander.sendMessage(message);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                } else {
                    WxPayHelper.getInstance().pay(mActivity, mPaymentEntity.getWx());
                }
                break;
        }

        // Closes in every branch, including right after starting a payment whose callback runs
        // later.
        finish();
    }

    @Override
    public void paySuccess(String s) {

        // Even a success is reported as PAY_STATUS_SHENHE, so the result screen shows the
        // review-waiting state rather than plain success.
        ARouter.getInstance()
                .build("/mall/mallPaymentResultActivity")
                .withString("pay_description", s)
                .withInt("pay_status", PaymentResultActivity.PAY_STATUS_SHENHE)
                .navigation();
    }

    @Override
    public void payFail(String s) {
        ARouter.getInstance()
                .build("/mall/mallPaymentResultActivity")
                .withString("pay_description", s)
                .withInt("pay_status", PaymentResultActivity.PAY_STATUS_FAIL)
                .navigation();
    }

    @Override
    public void getMoney(String money) {
        // The amount is shown as received, prefixed with a full-width yuan sign, with no number
        // formatting.
        mTvPaymentPrice.setText("￥"+money);
    }


    @Override
    public void paymentDataRZ(PaymentEntity mPaymentEntity) {
        this.mPaymentEntity = mPaymentEntity;

        SPUtils.getInstance().put("order_sn", mPaymentEntity.getOrder_sn());

        // Same channel choice as paymentData's need_pay 1 branch, but with no need_pay check: a
        // payment always starts.
        if (mPaymentEntity.getPay_type() == 2) {
            AliPayHelper.getInstance().pay(mActivity, mPaymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult result) {
                    String status = result.getResultStatus();
                    if (TextUtils.equals(status, "9000")) {
                        ToastUtils.showShort("支付成功");
                        Message message = Message.obtain();
                        message.obj = status;
                        mHander.sendMessage(message);
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        } else {
            WxPayHelper.getInstance().pay(mActivity, mPaymentEntity.getWx());
        }

        finish();

    }

    /**
     * Toggles only the WeChat and Alipay boxes; the card box keeps its state.
     */
    private void setEnable(boolean enable) {
        mCbWeixin.setEnabled(enable);
        mCbAlipay.setEnabled(enable);
    }



    @Override
    public void onClick(View view) {
        // Only the pay button registers this listener; the id check keeps any other view from
        // starting a payment.
        if (view.getId() == R.id.tv_pay) {
            // Sends the currently selected channel, so the last checkbox tapped decides the
            // payment type.
            mPresenter.getRZpay(payment_type);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_payment_ruzhu;
    }


    // Verifies the order with the server once Alipay reports success
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both senders in this class put the Alipay status string in obj. resultCheck uses
            // mPaymentEntity and payment_type as they stand when the message is handled.
            String status = (String) msg.obj;
            if (status.equals("9000")) {
                mPresenter.resultCheck(mPaymentEntity.getOrder_sn(), payment_type);
            }
        }
    };

}
