/*
 * Shows the offline payment screen for a store found by a QR scan. The scanned JSON becomes a
 * QRScanEntity, its offline id goes to offlinePay, and the returned QRScanResultEntity fills the
 * header and decides which deduction rows are shown. processLogic reads mScanEntity, which
 * initWidget sets, so it relies on initWidget running first. resultEntity stays null until
 * offlinePay succeeds, and until then the store and pay buttons send nothing. Four check boxes
 * pick one deduction type, and pay sends the amount and type to offlineSubmit, then routes to the
 * mall payment screen with the returned order.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.QRScanEntity;
import com.lm.sqi.mall.entity.QRScanResultEntity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/mall/QRCodeActivity")
public class QRScanActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.btn_into)
    TextView mBtnInto;
    @BindView(R.id.tv_success_description)
    TextView mTvSuccessDescription;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.btn_pay)
    Button mBtnPay;

    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRlUseCoin;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;

    @BindView(R.id.tv_success_jifen)
    TextView tv_success_jifen;
    @BindView(R.id.btn_jifen)
    CheckBox btn_jifen;

    @BindView(R.id.tv_success_gouwuquan)
    TextView tv_success_gouwuquan;
    @BindView(R.id.btn_gouwuquan)
    CheckBox btn_gouwuquan;
    @BindView(R.id.rl_use_gouwuquan)
    RelativeLayout rl_use_gouwuquan;

    @BindView(R.id.rl_use_jifen1)
    RelativeLayout rl_use_jifen;

    @BindView(R.id.btn_yue)
    CheckBox btn_yue;
    @BindView(R.id.tv_success_yue)
    TextView tv_success_yue;
    @BindView(R.id.rl_use_yue)
    RelativeLayout rl_use_yue;

    /**
     * Parsed from the scanned text in initWidget; only its offline id is read, in processLogic.
     */
    private QRScanEntity mScanEntity;
    // 抵扣方式：0 不使用，1 币，2 积分，3 余额，4 购物券
    private int use_type = 0;

    /**
     * Store data from offlinePay; null until that call succeeds, and both click handlers return
     * early while it is null.
     */
    private QRScanResultEntity resultEntity;

    /**
     * Set by the ARouter injector from the "jumpBundle" extra; when present, the QR text is read
     * from it instead of from the intent itself.
     */
    Bundle jumpBundle;

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen, whichever part was tapped.
        mTitleBar.setListener((v, action, extra) -> {
            finish();
        });
        // Both sources use the same "QR_Result" key; only the container differs.
        String result;
        if (null == jumpBundle) {
            result = getIntent().getStringExtra("QR_Result");
        } else {
            result = jumpBundle.getString("QR_Result");
        }
        Gson gson = new GsonBuilder().create();
        mScanEntity = gson.fromJson(result, QRScanEntity.class);

        // Opens the store's experience detail page using its business id.
        mBtnInto.setOnClickListener((v) -> {
            if (resultEntity == null) {
                return;
            }
            ARouter
                    .getInstance()
                    .build("/experience/ExperienceDetailActivity")
                    .withString("_id", resultEntity.getBusiness_id())
                    .navigation();
        });

        mBtnPay.setOnClickListener((view) -> {
            // Only empty input is rejected here; any other text, even non-numeric, is sent as
            // typed after trimming.
            String money = mEtPrice.getText().toString().trim();

            if (money.equals("")) {
                showToast("请输入金额");
                return;
            }

            // Switching boxes leaves use_type at 0: checking coin while integral is on sets 1,
            // then unchecking integral runs its listener and sets 0. So the type is recomputed
            // from the boxes at tap time, coin taking priority in this chain.
            if (mBtnSjy.isChecked()) {
                use_type = 1;
            } else if (btn_jifen.isChecked()) {
                use_type = 2;
            } else if (btn_yue.isChecked()) {
                use_type = 3;
            } else if (btn_gouwuquan.isChecked()) {
                use_type = 4;
            } else {
                use_type = 0;
            }

            // Checked after the type is set, so a tap before offlinePay returns only updates
            // use_type.
            if (resultEntity == null) {
                return;
            }

            // The type is sent as text, e.g. 3 becomes "3".
            onPay(resultEntity.getStore_id(), money, use_type + "");
        });

        // Each of the four listeners sets use_type for its own box and unchecks the other three,
        // so user taps leave at most one box checked; unchecking any box sets use_type to 0.
        mBtnSjy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                use_type = isChecked ? 1 : 0;

                if (isChecked) {
                    btn_jifen.setChecked(false);
                    btn_yue.setChecked(false);
                    btn_gouwuquan.setChecked(false);
                }
            }
        });

        // Same pattern as the coin box, with type 2.
        btn_jifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                use_type = isChecked ? 2 : 0;

                if (isChecked) {
                    mBtnSjy.setChecked(false);
                    btn_yue.setChecked(false);
                    btn_gouwuquan.setChecked(false);
                }
            }
        });

        // Same pattern, with type 3.
        btn_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                use_type = isChecked ? 3 : 0;

                if (isChecked) {
                    mBtnSjy.setChecked(false);
                    btn_jifen.setChecked(false);
                    btn_gouwuquan.setChecked(false);
                }
            }
        });

        // Same pattern, with type 4.
        btn_gouwuquan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                use_type = isChecked ? 4 : 0;

                if (isChecked) {
                    mBtnSjy.setChecked(false);
                    btn_jifen.setChecked(false);
                    btn_yue.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        ExperienceModel.getInstance().offlinePay(mScanEntity.getOffLineId(),
                new BaseObserver<BaseResponse<QRScanResultEntity>, QRScanResultEntity>(this) {
                    @Override
                    protected void onSuccess(QRScanResultEntity entity) {
                        // Stored first so the pay and store buttons work once the page is filled.
                        resultEntity = entity;
                        ImageLoaderHelper.getInstance().load(mActivity, entity.getImg_url(), mCivHead);
                        mTvStoreName.setText(entity.getTitle());
                        mTvSuccessDescription.setText(entity.getStr());

                        // Each can_use_* flag equal to 1 shows its deduction row and any other
                        // value hides it; the coin row also takes its label from App.model's coin
                        // name.
                        if (entity.getCan_use_coin() == 1) {
                            mRlUseCoin.setVisibility(View.VISIBLE);
                            mTv4.setText(App.model.getCoin_name());
                        } else {
                            mRlUseCoin.setVisibility(View.GONE);
                        }

                        if (entity.getCan_use_sugar() == 1) {
                            rl_use_jifen.setVisibility(View.VISIBLE);
                        } else {
                            rl_use_jifen.setVisibility(View.GONE);
                        }

                        // The description texts are set whether or not their rows are visible.
                        tv_success_jifen.setText(entity.getStr2());

                        if (entity.getCan_use_money() == 1) {
                            rl_use_yue.setVisibility(View.VISIBLE);
                        } else {
                            rl_use_yue.setVisibility(View.GONE);
                        }

                        tv_success_yue.setText(entity.getStr3());

                        if (entity.getCan_use_vouchers() == 1) {
                            rl_use_gouwuquan.setVisibility(View.VISIBLE);
                        } else {
                            rl_use_gouwuquan.setVisibility(View.GONE);
                        }

                        tv_success_gouwuquan.setText(entity.getStr4());
                    }
                });
    }

    /**
     * Submits the offline order with the amount and deduction type; on success it opens the mall
     * payment screen marked "Offline" with the returned entity passed as a parcelable.
     */
    private void onPay(String storeId, String price, String type) {
        ExperienceModel.getInstance().offlineSubmit(storeId, price, type,
                new BaseObserver<BaseResponse<OrderOfflinePayEntity>, OrderOfflinePayEntity>(mView) {
                    @Override
                    protected void onSuccess(OrderOfflinePayEntity entity) {
                        ARouter
                                .getInstance()
                                .build("/mall/mallPaymentActivity")
                                .withString("from", "Offline")
                                .withParcelable("offlinePayEntity", entity)
                                .navigation();
                    }
                });
    }

    /**
     * No presenter or view is created; this screen calls ExperienceModel directly.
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
    public int getContentId() {
        return R.layout.activity_qr_scan_result;
    }
}
