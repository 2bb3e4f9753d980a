/*
 * Runs a phone top-up screen. The presenter's home data fills a hint, the phone field and a grid
 * of options, and an option can be picked only while the trimmed phone text is at least 11
 * characters long. Picking one stores its id and opens a payment popup whose WeChat and Alipay
 * buttons submit the id, the phone text and pay type "1" or "2" to the presenter. The presenter
 * answers through paymentData, which stores the order number and hands off to the Alipay or WeChat
 * helper. A receiver registered in initWidget and unregistered in onDestroy shows a success toast
 * on the "paySuccess" broadcast.
 */
package com.lm.sqi.newa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.bean.ChongZhiHomeBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mine.mvp.contract.ChongZhiPhoneHomeContract;
import com.lm.sqi.mine.mvp.presenter.ChongZhiHomePresenter;
import com.lm.sqi.newa.adapter.ChongZhiPhoneAdapter;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.alipay.PayResult;
import com.lm.sqi.pay.wxpay.WxPayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值手机号码
 */
public class RechargePhoneActivity extends BaseMvpAcitivity<ChongZhiPhoneHomeContract.View, ChongZhiPhoneHomeContract.Presenter> implements ChongZhiPhoneHomeContract.View {
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_line)
    TextView tv_line;

    ChongZhiPhoneAdapter adapter;
    List<ChongZhiHomeBean.DataBean> list = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void toRight() {
        gotoActivity(ChongZhiJiLuActivity.class);
    }

    @Override
    protected void initWidget() {

        // The watcher calls adapter, which initAdapter creates just below. The first text change
        // comes from getDataMess, which fills the field with the returned mobile and so can enable
        // the grid at once.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim removes only leading and trailing spaces. Eleven digits enable clicks, ten
                // do not, and inner spaces count toward the length.
                if (s.toString().trim().length() >= 11) {
                    adapter.setClick(true);
                } else {
                    adapter.setClick(false);
                }
            }
        });
        initAdapter();
        // The answer arrives in getDataMess, which needs the adapter created by initAdapter above.
        getPresenter().getDataHome();


        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filterBro1 = new IntentFilter();
        filterBro1.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, filterBro1);
    }

    /**
     * Id of the last option tapped, read by the popup's pay buttons; empty until a tap.
     */
    private String id1 = "";

    public void initAdapter() {
        adapter = new ChongZhiPhoneAdapter(this, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps are ignored while the phone text is too short, so id1 and the popup change
                // only once the number is long enough.
                if (adapter.getClick()) {
                    id1 = list.get(i).getId();
                    seletDialog();
                }
            }
        });
    }


    @Override
    public void getDataMess(ChongZhiHomeBean data) {
        tv_hint.setText(data.getNote());
        // Setting the text fires the watcher, so the grid becomes clickable when the returned
        // mobile has at least 11 characters.
        et_phone.setText("" + data.getMobile());
        list.clear();
        list.addAll(data.getData());
        // list is refilled in place rather than replaced, because the adapter was constructed with
        // it and the click listener reads list.get(i).
        adapter.notifyDataSetChanged();
    }


    @Override
    public ChongZhiPhoneHomeContract.Presenter createPresenter() {
        return new ChongZhiHomePresenter();
    }

    @Override
    public ChongZhiPhoneHomeContract.View createView() {
        return this;
    }

    /**
     * Holds the latest popup so the click handlers in handleView can dismiss it.
     */
    CustomPopWindow mPopWindow;

    public void seletDialog() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay_type, null);
        handleView(contentView);
        int[] location = new int[2];
        // The popup's top-left corner is placed at tv_line's on-screen position. NO_GRAVITY makes
        // the x and y offsets absolute screen coordinates.
        tv_line.getLocationOnScreen(location);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setAnimationStyle(R.style.ActionSheetDialogAnimation) // 动画效果
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //宽高
                .create()
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void handleView(View contentView) {

        ImageView iv_back;
        LinearLayout ll_wx;
        LinearLayout ll_zfb;
        iv_back = contentView.findViewById(R.id.iv_back);
        ll_wx = contentView.findViewById(R.id.ll_wx);
        ll_zfb = contentView.findViewById(R.id.ll_zfb);


        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read at tap time, so edits made after choosing an option are
                // submitted. "1" selects WeChat and "2" Alipay, matching the pay type checked in
                // paymentData.
                getPresenter().chongZhiTiJiao(id1, et_phone.getText().toString().trim(), "1");
                mPopWindow.dissmiss();
            }
        });

        ll_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().chongZhiTiJiao(id1, et_phone.getText().toString().trim(), "2");
                mPopWindow.dissmiss();
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });


    }

    /**
     * Handles the "paySuccess" action registered in initWidget and only shows a toast.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            ToastUtils.showShort("充值成功");
        }

    }


    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_recharge_phone;
    }

    SettingBroadcastReceiver settingBroadcastReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initWidget.
        unregisterReceiver(settingBroadcastReceiver);
    }

    @Override
    public void paymentData(PaymentEntity result) {
        // The order number is saved before either payment starts, so it is stored whatever the
        // outcome.
        SPUtils.getInstance().put("order_sn", result.getOrder_sn());
        // Any pay type other than 2 takes the WeChat branch.
        if (result.getPay_type() == 2) {   //支付宝支付
            AliPayHelper.getInstance().pay(mActivity, result.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success here; any other status shows
                    // the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("充值成功");
                        Message msg = Message.obtain();
                        msg.obj = resultStatus;
                        mHander.sendMessage(msg);
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        } else {        //微信支付
            // Stored only on the WeChat path.
            SPUtils.getInstance().put("city_partner", 1);

            WxPayHelper.getInstance().pay(mActivity, result.getWx());

        }

    }


    /**
     * Receives the Alipay status string posted after a successful payment; msg.obj must be a
     * String for the cast below.
     */
    private Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String status = (String) msg.obj;
            if (status.equals(9000)) {
                ToastUtils.showShort("充值成功");

            }
        }
    };

}
