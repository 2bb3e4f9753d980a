/*
 * Shows a merchant's balance and order and income figures, and routes to the withdrawal, deal-list
 * and income screens. The presenter's getData result arrives in getDataSuccess, which stores the
 * bean and copies its values into the text views through notifyView. Data is requested in
 * processLogic and again on every onResume. The withdrawal button goes straight to the withdrawal
 * screen unless the app model's ad switch is "1". In that case a reward video is loaded and shown
 * first, and the same screen opens when the video closes or fails.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.bean.MerchantBean;
import com.lm.sqi.mine.mvp.contract.MerchantContract;
import com.lm.sqi.mine.mvp.presenter.MerchantPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

@Route(path = "/mine/MerchantActivity")
public class MerchantActivity extends BaseMvpAcitivity<MerchantContract.View, MerchantContract.Presenter>
                                                    implements MerchantContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    @BindView(R.id.tv_count5)
    TextView tvCount5;
    @BindView(R.id.tv_count6)
    TextView tvCount6;
    @BindView(R.id.cv_merchant_item1)
    CardView cvMerchantItem1;

    /**
     * Set from the launching intent by the ARouter autowired injector; initWidget shows it as the
     * title bar's centre text.
     */
    String topbar_title;
    private MerchantBean bean;

    @Override
    public MerchantContract.Presenter createPresenter() {

        return new MerchantPresenter();
    }

    @Override
    public MerchantContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initWidget() {
        titlebar.getCenterTextView().setText(topbar_title);
        titlebar.setListener((view, action, s) -> {
            // Action 2 closes the screen; action 3 opens the deal list with type "1021". Any other
            // action does nothing.
            if (action == 2) {
                finish();
            } else if (action == 3) {
                withValueActivity("/mine/DealListActivity").withString("topbar_title", "提现记录").withString("type", "1021").navigation();
            }
        });
        tvPutForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any ad-switch value other than "1", including null, skips the ad and navigates
                // directly, because "1".equals(null) is false.
                if ("1".equals(App.model.getAd_switch())){
                    // The ad is created and loaded only when ClickUtils.isFastClick() returns
                    // true; otherwise the tap does nothing.
                    if (ClickUtils.isFastClick()){
                        // Kept in a field rather than a local because onADLoad must reach the
                        // instance to show it. Each qualifying tap replaces the previous instance.
                        rewardVideoAD = new RewardVideoAD(MerchantActivity.this, "YOUR_REWARD_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {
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
                                // Closing the ad leads to the withdrawal screen with module "Log"
                                // whether or not onReward fired. This is the same destination as
                                // the path without an ad.
                                withValueActivity("/mine/RedemptionWalletPutForwardActivity").withString("module", "Log").navigation();
                            }

                            @Override
                            public void onError(AdError adError) {
                                Log.e("123123错误", adError.getErrorMsg());
                                // A failed load or playback still opens the withdrawal screen, so
                                // an ad error does not leave the button without effect.
                                withValueActivity("/mine/RedemptionWalletPutForwardActivity").withString("module", "Log").navigation();
                            }
                        });
                        rewardVideoAD.loadAD();
                    }
                } else{
                    withValueActivity("/mine/RedemptionWalletPutForwardActivity").withString("module", "Log").navigation();
                }
            }
        });
        // Tapping the first merchant card opens the deal list with type "1018".
        RxView.clicks(cvMerchantItem1).compose(bindToLife()).subscribe(o -> {
            withValueActivity("/mine/DealListActivity").withString("topbar_title", "收入统计").withString("type", "1018").navigation();
        });

    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(MerchantBean bean) {
        // Kept so notifyView can read the latest result; a null bean leaves the views unchanged.
        this.bean = bean;
        notifyView();
    }


    /**
     * Copies the balance, today's and total order counts, and today's and total income into their
     * views. It does nothing until a bean has arrived.
     */
    private void notifyView() {
        if (null != this.bean) {
            tvMoney.setText(bean.getMoney());
            tvCount1.setText(bean.getOrder_today());
            tvCount2.setText(bean.getOrder_all());
            tvCount3.setText(bean.getMoney_today());
            tvCount4.setText(bean.getMoney_all());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, so coming back from the
        // withdrawal screen reloads the figures.
        mPresenter.getData();
    }

    RewardVideoAD rewardVideoAD;
}
