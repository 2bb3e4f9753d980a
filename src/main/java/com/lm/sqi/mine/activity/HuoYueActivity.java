/*
 * Shows an amount from the presenter, with buttons for a detail screen, a transfer screen and
 * going back. onResume requests data with "11" each time the screen comes to the front, so the
 * amount reloads after returning from either routed screen, and getDataSuccess writes the result's
 * money text into tvMoney.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.bean.HuoYueBean;
import com.lm.sqi.mine.mvp.contract.HuoYueContract;
import com.lm.sqi.mine.mvp.presenter.HuoYuePresenter;

@Route(path = "/mine/HuoYueActivity")
public class HuoYueActivity extends BaseMvpAcitivity<HuoYueContract.View, HuoYueContract.Presenter>implements HuoYueContract.View {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.iv_ming_xi)
    ImageView ivMingXi;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;

    /**
     * One handler for three views, told apart by id; the two forward routes go through ARouter by
     * path.
     */
    @OnClick({R.id.iv_ming_xi, R.id.tv_back,R.id.ll_zhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ming_xi:
                ARouter.getInstance().build("/mine/HuoYueDetailActivity").navigation();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_zhuan:
                ARouter.getInstance().build("/mine/ZhuanZengActivity").navigation();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter may answer several times
        // during one visit.
        mPresenter.getData("11");

    }

    @Override
    public HuoYueContract.Presenter createPresenter() {
        return new HuoYuePresenter();
    }

    @Override
    public HuoYueContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_huo_yue;
    }


    @Override
    public void getDataSuccess(HuoYueBean huoBeans) {
        // Each response overwrites the amount, so a later response replaces an earlier one.
        tvMoney.setText(huoBeans.getMoney());
    }
}
