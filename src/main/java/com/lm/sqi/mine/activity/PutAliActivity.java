/*
 * Runs a withdrawal form: it shows the available balance, takes an amount plus a payee account and
 * name, and submits them through PutAliPresenter. The module extra selects the mode. An empty
 * module means a money withdrawal; any other value means a coin-quantity withdrawal, with type
 * forced to "1011" and a coin money line shown. processLogic and every onResume load the balance
 * with getInfo, and getInfoSuccess stores the result and refreshes the labels. RxBinding streams
 * drive the take-all button, the submit button's enabled state and the submit click.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.mvp.contract.PutAliContract;
import com.lm.sqi.mine.mvp.presenter.PutAliPresenter;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/mine/PutAliActivity")
public class PutAliActivity extends BaseMvpAcitivity<PutAliContract.PutAliDataView, PutAliContract.PutAliDataPresenter> implements PutAliContract.PutAliDataView {
    @BindView(R.id.title_bar_ali)
    CommonTitleBar titleBarAli;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_coin_money)
    TextView tvCoinMoney;
    @BindView(R.id.et_take_money)
    CursorEditText etTakeMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_ali_name)
    EditText tvAliName;
    @BindView(R.id.tv_ali_account)
    EditText tvAliAccount;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.tv_note)
    TextView tvNote;
    /**
     * Set by ARouter from the "module" extra; an empty value selects money mode.
     */
    @Autowired
    String module = "";
    @Autowired
    String type = "";

    /**
     * Request code sent with a submit; it is set to "1012" on each submit click.
     */
    private String inter = "";
    /**
     * Starts as an empty bean in processLogic and is replaced by each getInfo result.
     */
    private PutForwardBean bean;
    private String mCoin;
    private String mAliCode;
    private String mAliName;

    @Override
    protected void initWidget() {
        titleBarAli.setListener((v, action, extra) -> {
            // 2: 左侧按钮, 3: 右侧文字
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });

        if (StringUtils.isEmpty(module)) {
            tvMoneyTitle.setText("金额");
            tvMoneyLabel.setVisibility(View.VISIBLE);
            tvCoinMoney.setVisibility(View.GONE);
        } else {
            tvMoneyTitle.setText("数量");
            tvMoneyLabel.setVisibility(View.GONE);
            tvCoinMoney.setVisibility(View.VISIBLE);
            // Coin mode always uses type "1011"; processLogic sets the same value again before the
            // first load.
            type = "1011";
        }

        //全提
        RxView.clicks(tvTakeAll)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    if (StringUtils.isEmpty(module)) {
                        etTakeMoney.setText(bean.getMoney());
                    } else {
                        etTakeMoney.setText(bean.getCoin());
                    }
                });

        //申请提现按钮可用状态
        Observable<Boolean> combineLatest = Observable.combineLatest(
                RxTextView.textChanges(etTakeMoney).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvAliAccount),
                RxTextView.textChanges(tvAliName),
                (CharSequence money, CharSequence aliAccount, CharSequence aliName1) -> {
                    boolean isAliAccountFine = aliAccount.toString().length() > 0;
                    boolean isAliMoneyFine = money.toString().length() > 0;
                    boolean isAliNameFine = aliName1.toString().length() > 0;
                    return isAliAccountFine && isAliMoneyFine && isAliNameFine;
                });
        combineLatest.compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    RxView.enabled(tvPutForward).accept(b);
                });
        //申请提现按钮点击
        RxView.clicks(tvPutForward)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    inter = "1012";
                    mCoin = etTakeMoney.getText().toString().trim();
                    mAliCode = tvAliAccount.getText().toString().trim();
                    mAliName = tvAliName.getText().toString().trim();
                    // The button's enabled state can lag the latest text because of the debounce,
                    // so the inputs are checked again here.
                    if (StringUtils.isEmpty(mCoin) || StringUtils.isEmpty(mAliCode) || StringUtils.isEmpty(mAliName))
                        return;
                    // Passes module, the "1012" code, the amount, a fixed "3", then the account
                    // and the name.
                    mPresenter.getAliInfo(module, inter, mCoin, "3", mAliCode, mAliName);
                });
    }

    /**
     * Shows the money balance in money mode and the coin balance otherwise. The coin money text is
     * always set but is only visible in coin mode.
     */
    private void notifyView() {
        if (StringUtils.isEmpty(module)) {
            tvMoney.setText(bean.getMoney());
        } else {
            tvMoney.setText(bean.getCoin());
        }
        tvCoinMoney.setText(bean.getCoin_money());
    }

    @Override
    protected void processLogic() {
        // A placeholder bean keeps take-all from reaching a null bean before the first getInfo
        // result arrives.
        bean = new PutForwardBean();
        // type is derived again from module, so the load uses "" in money mode and "1011" in coin
        // mode, whatever the extra held.
        if (StringUtils.isEmpty(module)) {
            type = "";
        } else {
            type = "1011";
        }
        mPresenter.getInfo(module, type);
    }

    @Override
    public PutAliContract.PutAliDataPresenter createPresenter() {
        return new PutAliPresenter();
    }

    @Override
    public PutAliContract.PutAliDataView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_pay;
    }

    @Override
    public void getInfoSuccess(PutForwardBean bean) {
        this.bean = bean;
        notifyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance on each return to the screen, using the type fixed by
        // processLogic.
        mPresenter.getInfo(module, type);
    }
}
