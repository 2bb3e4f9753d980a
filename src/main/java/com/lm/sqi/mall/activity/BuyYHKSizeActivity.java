/*
 * Lets the user choose a count and a pay type, then asks BuySizePresenter to create the purchase
 * with updateSize. The presenter answers in updateSizeSuccess with a PaymentEntity. Its order_sn
 * is saved through SPUtils, and its pay_type sends the order either to AliPayHelper or to
 * WxPayHelper. processLogic also requests getBuyMess at start; that reply lands in getData and is
 * not used.
 */
package com.lm.sqi.mall.activity;

import android.text.TextUtils;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.bean.BuySizeBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.contract.BuyYHKSizeContract;
import com.lm.sqi.mall.mvp.presenter.BuySizePresenter;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.wxpay.WxPayHelper;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * 购买银行卡提现次数: picks a count (1, 3 or 6) and a pay type, creates the purchase (Member 1056)
 * and pays it like ChongZhiActivity. Opened from SettingActivity.
 */
public class BuyYHKSizeActivity extends BaseMvpAcitivity<BuyYHKSizeContract.View, BuyYHKSizeContract.Presenter> implements BuyYHKSizeContract.View {

    /**
     * These groups are read only when the pay button is tapped, so their state is not tracked
     * between taps.
     */
    private RadioGroup rgNum, rgPay;

    @Override
    public BuyYHKSizeContract.Presenter createPresenter() {
        return new BuySizePresenter();
    }

    @Override
    public BuyYHKSizeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_buy_yhk_size;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        // Title-bar action code 2 closes the screen; any other action code is ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        rgNum = findViewById(R.id.rg_num);
        rgPay = findViewById(R.id.rg_pay);
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            int numId = rgNum.getCheckedRadioButtonId();
            // rb_num6 gives "6" and rb_num3 gives "3". Any other id gives "1", including -1, which
            // getCheckedRadioButtonId returns when nothing is checked.
            String num = numId == R.id.rb_num6 ? "6" : numId == R.id.rb_num3 ? "3" : "1";
            // 2 is Alipay and 1 WeChat, the codes ChongZhiActivity sends.
            int payType = rgPay.getCheckedRadioButtonId() == R.id.rb_weixin ? 1 : 2;
            // The count goes as a string and the pay type as an int. If no pay button is checked,
            // the comparison fails and payType is 2.
            mPresenter.updateSize(num, payType);
        });
    }

    @Override
    protected void processLogic() {
        // Requested once when the screen starts.
        mPresenter.getBuyMess();
    }

    /**
     * The 1055 reply carries no field that this screen reads.
     */
    @Override
    public void getData(BuySizeBean data) {
    }

    @Override
    public void updateSizeSuccess(PaymentEntity paymentEntity) {
        // Saved before either payment branch runs, so it is stored whatever the payment outcome.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        // Only pay_type 2 goes to Alipay; every other value takes the WeChat branch.
        if (paymentEntity.getPay_type() == 2) {
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), result -> {
                // TextUtils.equals treats a null status as unequal, so a missing status leads to
                // the failure toast.
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    ToastUtils.showShort("支付成功");
                    // On success the result screen receives the reply's description text and
                    // status 1, and this screen closes.
                    ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                            .withString("pay_description", paymentEntity.getStr())
                            .withInt("pay_status", 1)
                            .navigation();
                    finish();
                } else {
                    // On failure the screen stays open, so the user can tap pay again.
                    ToastUtils.showShort("支付失败");
                }
            });
        } else {
            // The screen closes as soon as the order is handed to WxPayHelper; no WeChat result
            // comes back through this code.
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
            finish();
        }
    }
}
