/*
 * Lets the user buy the item described by the presenter's data, with a delivery address and a
 * payment type. getData fills the item, the agreement title and link, and the stored address if
 * there is one. The address can be replaced by picking or adding one on other screens, whose
 * results arrive in onActivityResult. The buy button requires the agreement box to be checked,
 * then passes name, mobile, address and payType to payNow; paySuccess closes the screen.
 */
package com.lm.sqi.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.arouter.Router;
import com.lm.sqi.mine.bean.CityPartnerBean;
import com.lm.sqi.mine.mvp.contract.CityPartnerContract;
import com.lm.sqi.mine.mvp.presenter.CityPartnerPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * 城主开通页面
 */
public class CityPartnerActivity extends BaseMvpAcitivity<CityPartnerContract.CityPartnerView, CityPartnerContract.CityPartnerPresenter>
        implements CityPartnerContract.CityPartnerView {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.cb_weixin)
    ImageView mCbWeixin;
    @BindView(R.id.cb_alipay)
    ImageView mCbAlipay;
    // 支付方式 1微信 2支付宝
    private int payType = 2;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.card_address)
    CardView mCardAddress;
    @BindView(R.id.iv_shangjiyin)
    ImageView mIvShangjiyin;
    @BindView(R.id.tv_shangjiyin)
    TextView mTvShangjiyin;
    @BindView(R.id.tv_shangjiyin_price)
    TextView mTvShangjiyinPrice;
    @BindView(R.id.card_pay)
    CardView mCardPay;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.iv_pay_wx)
    ImageView mIvPayWx;
    @BindView(R.id.iv_pay_ali)
    ImageView mIvPayAli;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    /**
     * The agreement title and link both come from getData and stay null until it runs.
     */
    private String protocol;
    private String url;
    /**
     * name, mobile and address are filled either by getData's stored address or by
     * onActivityResult; if neither has run, payNow receives nulls.
     */
    private String name;
    private String mobile;
    private String address;

    @Override
    public CityPartnerContract.CityPartnerPresenter createPresenter() {
        return new CityPartnerPresenter();
    }

    @Override
    public CityPartnerContract.CityPartnerView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_city_partner;
    }

    @Override
    protected void initWidget() {
        // Every title-bar action closes the screen, whatever its action code.
        mTitleBar.setListener((view, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        mPresenter.getPartnerData();
    }

    @OnClick({R.id.iv_no_address, R.id.tv_buy_now, R.id.rl_address, R.id.rl_alipay, R.id.rl_wx_pay, R.id.tv_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            // The select request picks an existing address. onActivityResult reads name, mobile
            // and address from the result.
            case R.id.rl_address: {
                ARouter.getInstance()
                        .build("/mine/AdrListActivity")
                        .withString("from", Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity, Router.ADDRESS_SELECT_ORDER_REQUEST);
                break;
            }
            // The add request adds a new address; its result is handled the same way as the select one.
            case R.id.iv_no_address: {
                ARouter.getInstance()
                        .build("/adr/AdrAddActivity")
                        .withString("from", Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity, Router.ADDRESS_ADD_ORDER_REQUEST);

                break;
            }
            // The two payment rows only show their own mark and hide the other with GONE; payType
            // is what payNow actually uses.
            case R.id.rl_wx_pay: {
                payType = 1;
                mCbWeixin.setImageResource(R.mipmap.icon_radio_ok);
                mCbWeixin.setVisibility(View.VISIBLE);
                mCbAlipay.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_alipay: {
                payType = 2;
                mCbAlipay.setImageResource(R.mipmap.icon_radio_ok);
                mCbAlipay.setVisibility(View.VISIBLE);
                mCbWeixin.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_buy_now: {
                // Returns instead of breaking, so payNow is not called while the agreement is
                // unchecked.
                if (!mCbAgreement.isChecked()) {
                    showToast("请先阅读并同意《" + protocol + "》");
                    return;
                }
                mPresenter.payNow(name, mobile, address, payType);
                break;
            }
            case R.id.tv_protocol: {
                ARouter.getInstance().build("/mall/SimpleWebViewActivity")
                        .withString("url", url)
                        .navigation();
                break;
            }
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. An OK result without extras returns before any view
        // changes.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The address row is shown for any OK result with extras, but the stored fields change
            // only for the two address request codes below.
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            if (requestCode == Router.ADDRESS_SELECT_ORDER_REQUEST || requestCode == Router.ADDRESS_ADD_ORDER_REQUEST) {
                name = bundle.getString("name");
                mobile = bundle.getString("mobile");
                address = bundle.getString("address");
                // A tab separates the name from the masked phone number.
                String cont = name + "\t" + formatPhone(mobile);
                mTvContact.setText(cont);
                mTvAddress.setText(address);
            }
        }
    }


    /**
     * 隐藏手机号
     */
    private String formatPhone(String phone) {
        // A null phone number gives an empty string, so the contact line never shows "null" for
        // the number.
        if (null == phone) {
            return "";
        }
        // Only 11-character values are masked; for example, a 10-digit number is returned as it
        // is.
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and last four characters: "13812345678" becomes "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    @Override
    public void getData(CityPartnerBean bean) {
        url = bean.getPartnerPact();
        protocol = bean.getPartnerTit();
        ImageLoaderHelper.getInstance().load(this, bean.getIcon_image(), mIvShangjiyin);
        mTvShangjiyin.setText(bean.getIcon_name());
        mTvShangjiyinPrice.setText("￥" + bean.getIcon_money());
        mTvProtocol.setText("《" + bean.getPartnerTit() + "》");
        // Only has_address 1 fills the address card and the fields passed to payNow; any other
        // value shows the add-address image instead.
        if (1 == bean.getLocal().getHas_address()) {
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            String cont = bean.getLocal().getUser_name() + "\t" + formatPhone(bean.getLocal().getUser_phone());
            mTvContact.setText(cont);
            mTvAddress.setText(bean.getLocal().getUser_address());
            name = bean.getLocal().getUser_name();
            mobile = bean.getLocal().getUser_phone();
            address = bean.getLocal().getUser_address();
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void paySuccess() {
        // Closes the screen and does nothing else when the presenter reports payment success.
        finish();
    }
}
