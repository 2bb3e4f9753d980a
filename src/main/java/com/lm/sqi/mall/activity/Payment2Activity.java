/*
 * Shows the amounts of an order, lets the user pick one payment method and asks the presenter to
 * prepare payment. It then starts Alipay or WeChat pay, or opens the result screen. The
 * intent-filled fields jumpBundle, from, offlinePayEntity and submitResultEntity decide which
 * order data getData shows. initWidget sets Alipay as the default and registers a receiver that
 * closes the screen on a "paySuccess" broadcast. Tapping pay sends mOrder_id and payment_type to
 * getReadyPay, and paymentData handles the reply. A successful Alipay result goes through mHander
 * to resultCheck.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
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

@Route(path = "/mall/mallPayment2Activity")
public class Payment2Activity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter> implements View.OnClickListener, PaymentContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_order_total_price)
    TextView mTvOrderTotalPrice;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_yue)
    CheckBox cb_yue;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_m)
    LinearLayout llM;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_payment_price2)
    TextView tvPaymentPrice2;
    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;
    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;
    @BindView(R.id.ll_dikou)
    LinearLayout ll_dikou;
    private PaymentEntity mPaymentEntity;
    /**
     * Payment method code set by the checkboxes: 1 WeChat, 2 Alipay, 3 card, 4 balance. initWidget
     * sets it to 2, and both getReadyPay and resultCheck receive it.
     */
    private int payment_type = 0;
    /**
     * Order id sent to getReadyPay. getData takes it from the offline or submitted order entity,
     * and it stays null when an offline launch carries no offline entity.
     */
    private String mOrder_id;
    Bundle jumpBundle;
    String from;
    OrderOfflinePayEntity offlinePayEntity;
    OrderSubmitResultEntity submitResultEntity;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    private int useSjyPay = 0;
    @BindView(R.id.tv_user_yuandou)
    TextView tv_user_yuandou;

    /**
     * Receives the Alipay status that the pay callback posts. Only the string "9000" leads to
     * resultCheck, with the order sn saved by paymentData and the current payment_type.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultStatus = (String) msg.obj;
            if (resultStatus.equals("9000")) {
                mPresenter.resultCheck(mPaymentEntity.getOrder_sn(), payment_type);
            }
        }
    };
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;

    @Override
    protected void initWidget() {
        // Alipay is preselected; the code and the checked box are set together so they agree
        // before any tap.
        payment_type = 2;
        mCbAlipay.setChecked(true);
        mTitleBar.setListener((view, i, s) -> finish());
        // The four listeners act as a radio group. Each one sets its own code, checks its own box
        // and unchecks the other three, so after any tap exactly one box is checked.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
                cb_yue.setChecked(false);
            }
        });

        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
                cb_yue.setChecked(false);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
                cb_yue.setChecked(false);
            }
        });
        cb_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 4;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(true);
            }
        });

        mTvPay.setOnClickListener(this);
        // Registered here and unregistered in onDestroy; the filter passes only "paySuccess"
        // broadcasts to the receiver.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);
    }

    SettingBroadcastReceiver settingBroadcastReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingBroadcastReceiver);
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    /**
     * There are three paths. With no bundle and from equal to "Offline", the offline order is
     * shown. With no bundle otherwise, the intent-filled submitResultEntity is used. With a
     * bundle, "Offline" again shows the offline order, and any other value re-reads the submitted
     * order from the intent. The offline paths return early, so the text fields, the zero-amount
     * handling and the deduction row below apply only to submitted orders.
     */
    @Override
    public void getData() {
        String goods_price = "";
        String dispatch = "";
        String total_price = "";
        String money = "";
        String s = "";
        // Example: jumpBundle null and from "Offline". The freight value and tv_2 are hidden, and
        // the order id and amounts come from the offline entity.
        if (jumpBundle == null && from != null && from.equals("Offline")) {
            mTvFreight.setVisibility(View.INVISIBLE);
            mTv2.setVisibility(View.INVISIBLE);
            if (offlinePayEntity != null) {
                mOrder_id = offlinePayEntity.order_id;
                setOfflineData(offlinePayEntity);
            }
            return;
        }
        if (jumpBundle == null) {
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            money = submitResultEntity.getMoney();
            // The description joins a fixed prefix, the app's coin name, the coin count and the
            // deducted amount in yuan.
            s = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
            String order_goods_type = submitResultEntity.getOrder_goods_type();
            // Order goods types "11" and "12" hide the card and balance rows; any other type keeps
            // them visible.
            if ("11".equals(order_goods_type) || "12".equals(order_goods_type)) {
                llYhk.setVisibility(View.GONE);
                ll_yue.setVisibility(View.GONE);
            }
        } else {
            if (from != null && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (offlinePayEntity != null) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                return;
            }
            // With a bundle present, the submitted order is read again from the intent, replacing
            // the intent-filled value.
            submitResultEntity = getIntent().getParcelableExtra("submitResultEntity");
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            money = submitResultEntity.getMoney();
            s = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();

            String order_goods_type = submitResultEntity.getOrder_goods_type();
            if ("11".equals(order_goods_type) || "12".equals(order_goods_type)) {
                llYhk.setVisibility(View.GONE);
                ll_yue.setVisibility(View.GONE);
            }

        }

        mTvFreight.setText(dispatch);
        mTvSjyDescription.setText(s);
        mTvOrderTotalPrice.setText(total_price);
        mTvTotalPrice.setText(goods_price);
        mTvPaymentPrice.setText(money);
        // Only the exact strings "0" and "0.00" count as zero, so "0.0" keeps the options. On
        // zero, the WeChat and Alipay boxes are disabled and the whole payment type card is
        // hidden, while tapping pay still sends payment_type 2.
        if ("0".equals(money) || "0.00".equals(money)) {
            setEnable(false);
            ll_pay_type.setVisibility(View.GONE);
        }
        // The deduction row is shown only for a non-empty deduction; otherwise the row and its
        // divider line2 are hidden.
        if (submitResultEntity != null && submitResultEntity.getDeduction() != null && !TextUtils.isEmpty(submitResultEntity.getDeduction())){
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(submitResultEntity.getDeduction());
        }else{
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }


    @Override
    public void getMoney(String data) {

    }

    @Override
    public void paymentData(PaymentEntity data) {
        mPaymentEntity = data;
        SPUtils.getInstance().put("order_sn", data.getOrder_sn());
        switch (data.getNeed_pay()) {
            //无需支付
            case 0:
                ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", data.getStr()).withInt("pay_status", 1).navigation();
                finish();
                break;
            case 1:
                // Only pay_type 2 goes to Alipay; any other value is sent to WeChat with the data
                // from getWx.
                if (data.getPay_type() == 2) {
                    AliPayHelper.getInstance().pay(mActivity, data.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult msg) {
                            String resultStatus = msg.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // The success toast is shown and the status is posted to mHander,
                                // which runs resultCheck; any other status only shows the failure
                                // toast.
                                ToastUtils.showShort("支付成功");
                                Message msg1 = Message.obtain();
                                msg1.obj = resultStatus;
                                mHander.sendMessage(msg1);
                                finish();
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                } else {
                    WxPayHelper.getInstance().pay(mActivity, data.getWx());
                }
                break;
        }
        finish();
    }

    @Override
    public void paymentDataRZ(PaymentEntity paymentEntity) {

    }

    @Override
    public void paySuccess(String data) {
        // pay_status 1 tells the result screen the payment succeeded; payFail sends 0 with the
        // same route.
        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", data).withInt("pay_status", 1).navigation();
    }

    @Override
    public void payFail(String data) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", data).withInt("pay_status", 0).navigation();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment2;
    }

    /**
     * Only the WeChat and Alipay boxes change; the card and balance boxes stay enabled.
     */
    private void setEnable(boolean enable) {
        mCbWeixin.setEnabled(enable);
        mCbAlipay.setEnabled(enable);
    }

    /**
     * Fills the amounts for an offline order, hides the freight views and leaves the deduction row
     * unchanged. getMoney must not be null, since equals is called on it.
     */
    private void setOfflineData(OrderOfflinePayEntity entity) {
        String sjy = "使用了" + App.model.getCoin_name() + entity.getCoin() + ",抵扣 ￥" + entity.getCoin_money();
        mTvFreight.setVisibility(View.INVISIBLE);
        mTv2.setVisibility(View.INVISIBLE);
        mTvSjyDescription.setText(sjy);
        mTvOrderTotalPrice.setText(entity.getTotal_price());
        mTvTotalPrice.setText(entity.getGoods_price());
        mTvPaymentPrice.setText(entity.getMoney());
        // On a zero amount only the two boxes are disabled; unlike the submitted-order path, the
        // payment type card stays visible.
        if (entity.getMoney().equals("0") || entity.getMoney().equals("0.00")) {
            setEnable(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the pay button reaches this method; the checkboxes have their own listeners.
        if (view.getId() == R.id.tv_pay) {
            mPresenter.getReadyPay(mOrder_id, payment_type);
        }
    }

    /**
     * Closes the activity on every intent it receives; the filter set in initWidget limits these
     * to "paySuccess".
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
