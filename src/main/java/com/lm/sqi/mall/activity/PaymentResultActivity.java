/*
 * Shows the outcome of a payment, taken from the intent extras pay_status and pay_description.
 * Status 1 shows the success icon and text. Status 2 shows a review icon and a green waiting
 * message under a success title. Any other value, including a missing extra that defaults to 0,
 * shows the failure icon and text. The back button opens the order list route, and the continue
 * button closes this screen.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/mall/mallPaymentResultActivity")
public class PaymentResultActivity extends BaseMvpAcitivity {
    /**
     * Used for both the title and the status line: success text for status 1, failure text
     * otherwise.
     */
    private String PaySuccess = "支付成功";
    private String PayFail = "支付失败";

    /**
     * Values callers put in the pay_status extra; PaymentRuZhuActivity sends PAY_STATUS_SHENHE and
     * PAY_STATUS_FAIL.
     */
    public static final int PAY_STATUS_FAIL = 0;
    public static final int PAY_STATUS_SUCCESS = 1;
    public  static final int PAY_STATUS_SHENHE = 2;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_payment)
    ImageView mIvPayment;
    @BindView(R.id.tv_payment_status)
    TextView mTvPaymentStatus;
    @BindView(R.id.tv_payment_description)
    TextView mTvPaymentDescription;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;

    /**
     * Returns null for both presenter and view, so nothing on this screen may rely on a presenter.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((view, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {

        int pay_status = getIntent().getIntExtra("pay_status", 0);
        String pay_description = getIntent().getStringExtra("pay_description");

        // At this point only 1 counts as success; status 2 first gets the failure text and is
        // overwritten in its branch below.
        mTitleBar.getCenterTextView().setText(pay_status == 1 ? PaySuccess : PayFail);
        mTvPaymentStatus.setText(pay_status == 1 ? PaySuccess : PayFail);

        // Compares against the literal 1, which equals PAY_STATUS_SUCCESS. Example: pay_status 2
        // skips this branch and takes the next one, ending with a success title and the green
        // review-waiting message.
        if (pay_status == 1){
            mIvPayment.setImageResource(R.mipmap.pay_icon_successful);
        }else if (pay_status ==PAY_STATUS_SHENHE){
            mIvPayment.setImageResource(R.mipmap.icon_shenhe);
            mTvPaymentStatus.setText("支付成功请耐心等待审核");
            mTitleBar.getCenterTextView().setText(PaySuccess);
            mTvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            mBtnContinue.setBackgroundResource(R.drawable.btn_click_green);
        }else {
            mIvPayment.setImageResource(R.mipmap.pay_icon_fail);
        }


        // A missing description is shown as empty text.
        mTvPaymentDescription.setText(pay_description == null ? "" : pay_description);
        mBtnBack.setText("返回");
        // Both buttons carry the same label, so they are told apart only by their click handlers
        // below.
        mBtnContinue.setText("返回");

        // throttleFirst lets the first tap through and drops further taps for three seconds, so a
        // quick double tap opens the order list once.
        RxView.clicks(mBtnBack).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> ARouter.getInstance().build("/mine/OrderListActivity").navigation());
        RxView.clicks(mBtnContinue).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
    }


    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment_result;
    }

}
