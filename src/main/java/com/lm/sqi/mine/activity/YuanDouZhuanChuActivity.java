package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.bean.ZhuanChuYDMessageBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.mvp.contract.ZhuanChuYDContract;
import com.lm.sqi.mine.mvp.presenter.YuanDouZCPresenter;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Transfer-out screen. It shows balances from getInfo, fills in the maximum on "take all",
 * requests a verification code with a countdown, and submits the transfer.
 */
@Route(path = "/mine/YuanDouZhuanChuActivity")
public class YuanDouZhuanChuActivity extends BaseMvpAcitivity<ZhuanChuYDContract.View, ZhuanChuYDContract.Presenter> implements ZhuanChuYDContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_take_money)
    CursorEditText etTakeMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_coin_money)
    TextView tvCoinMoney;
    private ZhuanChuYDMessageBean bean;
    private String cardId = "0";
    /**
     * Set from the "module" and "type" intent extras. Either is null when its extra is absent.
     */
    String module = "";
    String type = "";
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public ZhuanChuYDContract.Presenter createPresenter() {
        return new YuanDouZCPresenter();
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });
        tvMoneyLabel.setVisibility(View.GONE);
        // throttleFirst passes the first click and drops further clicks for 2 seconds.
        RxView.clicks(tvTakeAll).throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // Both branches set the same value, so module has no effect here.
                    if (StringUtils.isEmpty(module)) {
                        // Before getInfoSuccess this reads the empty bean created in processLogic.
                        etTakeMoney.setText(bean.getCan_coin());
                    } else {
                        etTakeMoney.setText(bean.getCan_coin());
                    }
                });
        RxView.clicks(tvPutForward).throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {

                    if (TextUtils.isEmpty(etTakeMoney.getText().toString().trim())) {
                        ToastUtils.showShort("请输入转出数量");
                    } else {
                        // type is overwritten with "1025" at submit time. The getInfo call in
                        // putForwardSuccess then uses that value.
                        type = "1025";
                        // The code field is sent even when empty; only the amount is checked.
                        mPresenter.putForward(module, type, etTakeMoney.getText().toString().trim(), etCode.getText().toString().trim());
                    }
                });
        // Request a verification code, then count down 60 seconds before allowing another request
        RxView.clicks(tvGetCode)
                .compose(bindToLife())
                .flatMap(o -> {
                    // Uses the mobile from the current bean. The countdown starts whatever the
                    // request's outcome.
                    mPresenter.getCode(bean.getMobile());
                    return Observable.just(true);
                })
                .flatMap(b -> {
                    // Disabled first, so further taps cannot start overlapping countdowns.
                    RxView.enabled(tvGetCode).accept(false);
                    RxTextView.text(tvGetCode).accept("重新发送(" + 60 + ")s");
                    // interval emits 0..59, one per second starting at once, and the map turns
                    // them into 59..0. The text goes 60 then 59..1, and the button re-enables on
                    // 0, about 59 s after the tap.
                    return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                            .take(60)
                            .compose(bindToLife())
                            .map(aLong -> 60 - (aLong + 1));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 0) {
                        RxView.enabled(tvGetCode).accept(true);
                        RxTextView.text(tvGetCode).accept("获取验证码");
                    } else {
                        RxTextView.text(tvGetCode).accept("重新发送(" + aLong + ")s");
                    }
                });
    }

    @Override
    protected void processLogic() {
        // A placeholder, so taps before the response read an empty bean instead of null.
        bean = new ZhuanChuYDMessageBean();
        mPresenter.getInfo(module, type);
    }

    /**
     * Both branches show the same value, so module has no effect here.
     */
    private void notifyView() {
        if (StringUtils.isEmpty(module)) {
            tvMoney.setText(bean.getCoin());
        } else {
            tvMoney.setText(bean.getCoin());
        }
        // Concatenating "" turns the value into a String. A null becomes "null".
        tvCoinMoney.setText(bean.getCan_coin() + "");
        // The note is HTML. FROM_HTML_MODE_COMPACT needs API 24, so older versions use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tv_note.setText(Html.fromHtml(bean.getNote(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_note.setText(Html.fromHtml(bean.getNote()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ZhuanChuYDContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_yuandou_zhuanchu;
    }

    @Override
    public void getInfoSuccess(ZhuanChuYDMessageBean bean) {
        this.bean = bean;
        notifyView();
    }

    @Override
    public void putForwardSuccess() {
        type = "";
        mPresenter.getInfo(module, type);
        finish();
    }

    @Override
    public void getCodeSuccess(String msg) {
        showToast(msg);
    }
}
