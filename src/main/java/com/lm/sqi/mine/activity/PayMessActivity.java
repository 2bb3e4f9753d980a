/*
 * Lets the user view and save a payout account name and account number for one of two account
 * kinds, chosen by the "type" intent extra ("2" or any other value). processLogic asks
 * SettingPresenter for the stored details, which return through getPayMess and fill the fields.
 * The confirm button validates both inputs and sends them with setPayMess. When the save result
 * comes back, the screen either closes at once or, if the app's ad switch is "1", first loads and
 * shows a reward video ad. The other SettingContract callbacks do nothing.
 */
package com.lm.sqi.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.PayMessBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.bean.BaseMessBean;
import com.lm.sqi.mine.mvp.contract.SettingContract;
import com.lm.sqi.mine.mvp.presenter.SettingPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class PayMessActivity extends BaseMvpAcitivity<SettingContract.View,SettingContract.Presenter> implements SettingContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_zhanghuming)
    EditText et_zhanghuming;
    @BindView(R.id.et_zhanghao)
    EditText et_zhanghao;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Account kind read from the intent. "2" selects the first title and locks the account field
     * once stored data is loaded.
     */
    String type ="";
    /**
     * Trimmed inputs, captured by toSave just before sending.
     */
    String userName;
    String zhanghao;

    /**
     * Kept as a field so that the load callback can show this same instance.
     */
    RewardVideoAD rewardVideoAD;

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        // If the extra is absent this is null, so every "2".equals check takes the other branch.
        type=getIntent().getStringExtra("type");
        if ("2".equals(type)){
            titlebar.getCenterTextView().setText("支付宝信息");
        }else {
            titlebar.getCenterTextView().setText("微信信息");
        }
        // Each click on the confirm view runs toSave.
        RxView.clicks(tv_sure)
                .compose(bindToLife())
                .subscribe((o)->{
                    toSave();
                });
    }

    @Override
    protected void processLogic() {
        // Loads the stored details for the type read in initWidget.
        mPresenter.getPayMess(type);
    }

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pay_mess;
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }


    /**
     * Both fields are trimmed, so input made only of spaces counts as empty. The name is checked
     * before the account, and only the first failing field is reported.
     */
    public void toSave(){
        userName= et_zhanghuming.getText().toString().trim();
        zhanghao= et_zhanghao.getText().toString().trim();
        // For example, "  " trims to "" and stops here with the name prompt.
        if (TextUtils.isEmpty(userName)){
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(zhanghao)){
            ToastUtils.showShort("请输入账号");
            return;
        }
        if ("2".equals(type)) {
            mPresenter.setPayMess(type,userName,zhanghao);
        }else {
            mPresenter.setPayMess(type,userName,zhanghao);
        }
    }


    @Override
    public void baseMessSuccess(BaseMessBean baseMessBean) {

    }

    @Override
    public void bangCodeSuccess(String token) {

    }

    @Override
    public void changeHeadSuccess(String head) {

    }

    @Override
    public void loginOutSuccess() {

    }

    @Override
    public void cancleSuccess() {

    }

    @Override
    public void getPayMess(PayMessBean bean) {
        // Fills the account, name and note from the stored details.
        et_zhanghao.setText(bean.getAccount());
        et_zhanghuming.setText(bean.getUser_name());
        tv_hint.setText(bean.getNote());
        // For type "2", the loaded account number cannot be edited or focused; the name field
        // stays editable.
        if ("2".equals(type)) {
            et_zhanghao.setEnabled(false);
            et_zhanghao.setFocusable(false);
            et_zhanghao.setFocusableInTouchMode(false);
        }
    }

    /**
     * View callback for the save result: it decides between closing the screen directly and
     * showing an ad first.
     */
    @Override
    public void setPayMess() {
        if ("1".equals(App.model.getAd_switch())){
            // The ad is only created and loaded when ClickUtils.isFastClick returns true;
            // otherwise nothing happens and the screen stays open.
            if (ClickUtils.isFastClick()) {
                // showAD is called from onADLoad, so the ad is displayed only after its data has
                // loaded.
                rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        //广告数据加载成功，可在此回调后进行广告展示
                        rewardVideoAD.showAD();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onADShow() {

                    }

                    @Override
                    public void onADExpose() {

                    }

                    @Override
                    public void onReward(Map<String, Object> map) {

                    }

                    @Override
                    public void onADClick() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onADClose() {
                        // Closing the ad also ends this screen.
                        finish();
                    }

                    @Override
                    public void onError(AdError adError) {
                        // On an ad error the message is logged and the screen closes, just as it
                        // does after a normal close.
                        Log.e("123123错误",adError.getErrorMsg());
                        finish();
                    }
                });
                // Starts the load, which ends in onADLoad or onError.
                rewardVideoAD.loadAD();


            }
        }else {
            // With the ad switch off, a successful save simply closes the screen.
            finish();
        }
    }
}
