/*
 * Shows an order's prices and lets the user pick one payment method, then starts paying for it.
 * The route extras choose the source: an offline order fills the screen through setOfflineData,
 * and any other order uses submitResultEntity to set the prices, a coin-use remark and which
 * method rows appear. The checkbox listeners keep payment_type matched to the single ticked box,
 * and the pay button sends mOrder_id with that type to the presenter. paymentData either opens the
 * result page when nothing is owed or hands the payload to AliPayHelper or WxPayHelper. A
 * successful AliPayHelper result or a "paySuccess" broadcast closes the screen.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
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

@Route(path = "/mall/mallPaymentActivity")
public class PaymentActivity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter>
        implements View.OnClickListener, PaymentContract.View {
    /**
     * getData reads only whether this is null, to choose a branch; its contents are never read
     * here.
     */
    @Autowired(name = "jumpBundle")
    Bundle jumpBundle;
    /**
     * The exact value "Offline" sends getData to setOfflineData; null or any other value uses
     * submitResultEntity.
     */
    @Autowired(name = "from")
    String from;
    @Autowired(name = "offlinePayEntity")
    OrderOfflinePayEntity offlinePayEntity;
    /**
     * Precondition for every order that is not offline: getData calls methods on it on that path
     * without a null check.
     */
    @Autowired(name = "submitResultEntity")
    OrderSubmitResultEntity submitResultEntity;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.ll_m)
    LinearLayout llM;
    @BindView(R.id.tv_order_total_price)
    TextView mTvOrderTotalPrice;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_payment_price2)
    TextView tvPaymentPrice2;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;
    /**
     * getData hides this when the amount due is zero.
     */
    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;

    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;
    @BindView(R.id.ll_gouwuquan)
    LinearLayout ll_gouwuquan;
    @BindView(R.id.ll_spq)
    LinearLayout ll_spq;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.iv_gwq)
    ImageView ivGwq;
    @BindView(R.id.iv_spq)
    ImageView ivSpq;
    @BindView(R.id.cb_yue)
    CheckBox cb_yue;
    @BindView(R.id.cb_spq)
    CheckBox cb_spq;
    @BindView(R.id.cb_gwq)
    CheckBox cb_gwq;
    @BindView(R.id.ll_dikou)
    LinearLayout ll_dikou;
    @BindView(R.id.line2)
    View line2;
    /**
     * Shows either the coin count when is_one is "1" or the deduction text; the deduction is set
     * later, so it wins when both apply.
     */
    @BindView(R.id.tv_user_yuandou)
    TextView tv_user_yuandou;
    /**
     * Hidden for order types 9 and 10.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Codes for the chosen method: 1 mCbWeixin, 2 mCbAlipay, 3 mCbCard, 4 cb_yue, 5 cb_spq, 6
     * cb_gwq. The field starts at 0, but initWidget sets it to 2.
     */
    private int payment_type = 0;
    /**
     * Set by paymentData before any AliPayHelper result can post to mHander, which reads its
     * order_sn.
     */
    private PaymentEntity mPaymentEntity;
    /**
     * Filled by getData from whichever entity applies and sent when tv_pay is clicked; it stays
     * null on the offline path when offlinePayEntity is absent.
     */
    private String mOrder_id;
    SettingBroadcastReceiver settingBroadcastReceiver;
    private int useSjyPay = 0;

    /**
     * Calls resultCheck with the stored order_sn and the current payment_type, but only for status
     * "9000"; any other string is ignored. The AliPayHelper callback queues the message before
     * calling finish(), so the check still runs while the activity is finishing.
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

    @Override
    protected void initWidget() {
        // Sets the code that matches the checked mCbAlipay, so the field and the boxes agree
        // before any tap.
        payment_type = 2;
        mCbAlipay.setChecked(true);
        // Any title bar click closes the screen.
        mTitleBar.setListener((view, position, text) -> finish());
        // Each of the six listeners sets its code and unchecks the other five boxes, so together
        // they act as a radio group. A tap on an already ticked box leaves it ticked, because
        // setChecked(true) runs after the click toggles it. Adding a seventh method means editing
        // all six listeners.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        cb_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 4;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(true);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });

        cb_spq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 5;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(false);
                cb_spq.setChecked(true);
                cb_gwq.setChecked(false);
            }
        });
        cb_gwq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 6;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(true);
            }
        });
        mTvPay.setOnClickListener(this);
        // Any broadcast with the action "paySuccess" closes this screen through
        // SettingBroadcastReceiver.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver from initWidget; unregisterReceiver throws IllegalArgumentException
     * if that registration never happened.
     */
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
     * Fills the prices and decides which method rows show. Both jumpBundle branches handle from
     * "Offline" in the same way and return early. They differ only in that the non-null branch
     * reads submitResultEntity again from the Intent and uses goods_sugar when money is null.
     */
    @Override
    public void getData() {
        String goods_price = "";
        String dispatch_price = "";
        String total_price = "";
        String money = "";
        String remark = "";
        String order_goods_type = "";
        if (jumpBundle == null) {
            if (from != null && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (offlinePayEntity != null) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                // Returns before the order-type and zero-amount steps, so setOfflineData alone
                // shapes the offline screen; without offlinePayEntity, only the freight labels are
                // hidden.
                return;
            }
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch_price = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            money = submitResultEntity.getMoney();
            // With coin name C, getCoin 50 and getCoin_money 0.50, this reads 使用了C50,抵扣 ￥0.50.
            remark = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
            order_goods_type = submitResultEntity.getOrder_goods_type();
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
            // Reads the same extra key that inject has already copied into this field.
            submitResultEntity = getIntent().getParcelableExtra("submitResultEntity");
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch_price = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            // For example, money null with goods_sugar "30" shows 30 as the amount due.
            if (submitResultEntity.getMoney() == null) {
                money = submitResultEntity.getGoods_sugar();
            } else {
                money = submitResultEntity.getMoney();
            }
            remark = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
            order_goods_type = submitResultEntity.getOrder_goods_type();
        }
        mTvFreight.setText(dispatch_price);
        // When is_one is "1", the coin count replaces the remark; otherwise the remark text shows
        // and the count is hidden.
        if (submitResultEntity != null) {
            if (!TextUtils.isEmpty(submitResultEntity.getIs_one()) && "1".equals(submitResultEntity.getIs_one())) {
                tv_user_yuandou.setText("" + submitResultEntity.getCoin());
                tv_user_yuandou.setVisibility(View.VISIBLE);
                mTvSjyDescription.setVisibility(View.INVISIBLE);

            } else {
                tv_user_yuandou.setVisibility(View.INVISIBLE);
                mTvSjyDescription.setVisibility(View.VISIBLE);
                mTvSjyDescription.setText(remark);
            }

        }
        // Order types choose the extra rows. 9 shows only ll_spq and 10 shows only ll_gouwuquan,
        // both hiding ll_top. 8 shows ll_top alone. 11 and 12 hide llYhk and the three extra rows
        // and leave ll_top untouched. 99 or any other non-empty type shows ll_top and ll_yue. An
        // empty type shows ll_top alone.
        if ("9".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.GONE);
            ll_spq.setVisibility(View.VISIBLE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.GONE);
        }
        // 购物卷订单
        else if ("10".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.GONE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.VISIBLE);
        } else if ("8".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.VISIBLE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.GONE);
        } else if (!("11".equals(submitResultEntity.getOrder_goods_type())) && !("12".equals(submitResultEntity.getOrder_goods_type()))) {
            if ("99".equals(submitResultEntity.getOrder_goods_type())) {
                ll_top.setVisibility(View.VISIBLE);
                ll_spq.setVisibility(View.GONE);
                ll_yue.setVisibility(View.VISIBLE);
                ll_gouwuquan.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(order_goods_type)) {
                ll_top.setVisibility(View.VISIBLE);
                ll_spq.setVisibility(View.GONE);
                ll_yue.setVisibility(View.VISIBLE);
                ll_gouwuquan.setVisibility(View.GONE);
            } else {
                ll_top.setVisibility(View.VISIBLE);
                ll_spq.setVisibility(View.GONE);
                ll_yue.setVisibility(View.GONE);
                ll_gouwuquan.setVisibility(View.GONE);
            }
        } else {
            llYhk.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
            ll_spq.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.GONE);
        }

        // The final state of ll_yue comes from this switch alone and overrides the type chain
        // above. "1" shows it and anything else hides it; for example, type 99 with switch "0"
        // ends with ll_yue gone.
        if ("1".equals(submitResultEntity.getMoney_pay_switch())) {
            ll_yue.setVisibility(View.VISIBLE);
            if ("99".equals(submitResultEntity.getOrder_goods_type())) {
                ll_yue.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(order_goods_type)) {
                ll_yue.setVisibility(View.VISIBLE);
            }
        } else {
            ll_yue.setVisibility(View.GONE);
        }
        // A non-empty deduction shows the deduction row and line2. It also overwrites
        // tv_user_yuandou and makes it visible even when the is_one step hid it.
        if (submitResultEntity != null && submitResultEntity.getDeduction() != null && !TextUtils.isEmpty(submitResultEntity.getDeduction())) {
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(submitResultEntity.getDeduction());
        } else {
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        mTvOrderTotalPrice.setText(total_price);
        mTvTotalPrice.setText(goods_price);
        mTvPaymentPrice.setText(money);

        // Zero is matched as text, so only "0" and "0.00" count; "0.0" leaves the methods enabled.
        // On a match, the two boxes are disabled and the method card is hidden, but payment_type
        // keeps its value for tv_pay.
        if ("0".equals(money) || "0.00".equals(money)) {
            setEnable(false);
            ll_pay_type.setVisibility(View.GONE);
        }
    }

    /**
     * Contract callback that has no effect on this screen.
     */
    @Override
    public void getMoney(String money) {

    }

    /**
     * Saves order_sn to SPUtils under "order_sn", then switches on need_pay; any value other than
     * 0 or 1 does nothing.
     */
    @Override
    public void paymentData(PaymentEntity paymentEntity) {
        mPaymentEntity = paymentEntity;
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        switch (paymentEntity.getNeed_pay()) {
            // Nothing is owed, so the result page opens with pay_status 1 and this screen closes.
            case 0:
                ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                        .withString("pay_description", paymentEntity.getStr())
                        .withInt("pay_status", 1)
                        .navigation();
                finish();
                break;
            case 1:
                // Only pay_type 2 goes to AliPayHelper; every other pay_type is passed to
                // WxPayHelper with getWx().
                if (paymentEntity.getPay_type() == 2) {
                    AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtils.showShort("支付成功");
                                // On success the status is posted to mHander and the screen
                                // finishes; on failure only a toast shows, and the screen stays
                                // open for another attempt.
                                Message message = Message.obtain();
                                message.obj = resultStatus;
                                mHander.sendMessage(message);
                                finish();
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                } else {
                    // No callback is passed here, so this path closes the screen only on a
                    // "paySuccess" broadcast or a user action.
                    WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
                }
                break;
        }
    }

    /**
     * Contract callback that has no effect on this screen.
     */
    @Override
    public void paymentDataRZ(PaymentEntity paymentEntity) {

    }

    /**
     * Opens the result page with pay_status 1; unlike the need_pay 0 path, this screen is not
     * finished.
     */
    @Override
    public void paySuccess(String description) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status", 1)
                .navigation();
    }

    /**
     * Opens the result page with pay_status 0 and leaves this screen open.
     */
    @Override
    public void payFail(String description) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status", 0)
                .navigation();
    }

    /**
     * Touches only these two boxes; mCbCard, cb_yue, cb_spq and cb_gwq keep their enabled state.
     */
    private void setEnable(boolean availability) {
        mCbWeixin.setEnabled(availability);
        mCbAlipay.setEnabled(availability);
    }

    /**
     * Offline counterpart of the tail of getData. It never touches ll_top, llYhk or the is_one
     * remark, and it hides ll_spq and ll_gouwuquan. On a zero amount it only disables the two
     * boxes, and ll_pay_type stays visible.
     */
    private void setOfflineData(OrderOfflinePayEntity offlinePayEntity) {
        mTvFreight.setVisibility(View.INVISIBLE);
        mTv2.setVisibility(View.INVISIBLE);
        ll_spq.setVisibility(View.GONE);
        ll_gouwuquan.setVisibility(View.GONE);
        if ("1".equals(offlinePayEntity.getMoney_pay_switch())) {
            ll_yue.setVisibility(View.VISIBLE);
        } else {
            ll_yue.setVisibility(View.GONE);
        }
        // A non-empty deduction shows the deduction row and its text, as in getData.
        if (offlinePayEntity != null && offlinePayEntity.getDeduction() != null && !TextUtils.isEmpty(offlinePayEntity.getDeduction())) {
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(offlinePayEntity.getDeduction());

        } else {
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        mTvOrderTotalPrice.setText(offlinePayEntity.getTotal_price());
        mTvTotalPrice.setText(offlinePayEntity.getGoods_price());
        mTvPaymentPrice.setText(offlinePayEntity.getMoney());
        // getMoney must be non-null here, because equals is called on it; as in getData, only "0"
        // and "0.00" count as zero.
        if (offlinePayEntity.getMoney().equals("0") || offlinePayEntity.getMoney().equals("0.00")) {
            setEnable(false);
        }
    }

    /**
     * Only tv_pay is handled; it sends mOrder_id with whatever payment_type the last box tap set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                mPresenter.getReadyPay(mOrder_id, payment_type);
                break;
        }
    }

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    /**
     * The activity serves as its own view for the presenter.
     */
    @Override
    public PaymentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment;
    }

    /**
     * Finishes the activity for any intent it receives; initWidget registers it only for
     * "paySuccess".
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
