/*
 * Shows an amount fetched through the presenter, with a back button and an icon that opens the
 * detail list screen. initWidget starts the request with the fixed argument "12", and
 * getDataSuccess writes the returned money value into tvMoney.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.bean.HuoYueBean;
import com.lm.sqi.mine.mvp.contract.HuoYueContract;
import com.lm.sqi.mine.mvp.presenter.HuoYuePresenter;

@Route(path = "/mine/DuiHuanActivity")
public class DuiHuanActivity extends BaseMvpAcitivity<HuoYueContract.View, HuoYueContract.Presenter> implements HuoYueContract.View {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.iv_ming_xi)
    ImageView ivMingXi;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        mPresenter.getData("12");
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
    public int getContentId() {
        return R.layout.activity_dui_huan;
    }


    @Override
    public void getDataSuccess(HuoYueBean huoYueBean) {
        // Runs only after the request from initWidget succeeds, so tvMoney keeps its layout text
        // until then.
        tvMoney.setText(huoYueBean.getMoney());
    }

    @OnClick({R.id.tv_back, R.id.iv_ming_xi})
    public void onViewClicked(View view) {
        // Both ids share this handler: back closes the screen, and the detail icon opens the
        // "/mine/DuiHuanDetailActivity" route declared by DuiHuanDetailActivity.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_ming_xi:
                ARouter.getInstance().build("/mine/DuiHuanDetailActivity").navigation();
                break;
        }
    }
}
