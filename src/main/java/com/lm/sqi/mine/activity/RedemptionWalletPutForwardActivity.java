/*
 * Lets the user withdraw an amount to a bank card, or to one of two other account types, chosen by
 * radio buttons that set payType. The presenter's getInfo loads the balance, coin amount, saved
 * cards, account details and an HTML note into bean and infoList. notifyView and the radio
 * listener then project that data onto the account text and the choice of card. The submit button
 * validates the form and calls putForward; success triggers another getInfo. getInfo also runs in
 * processLogic and on every onResume, so the screen reloads after returning from the card or
 * account screens.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.PopChooseCardAdapter;
import com.lm.sqi.mine.bean.BankCardInfo;
import com.lm.sqi.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.sqi.mine.mvp.contract.RedemptionWalletPutForwardContract;
import com.lm.sqi.mine.mvp.presenter.RedemptionWalletPutForwardPresenter;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/mine/RedemptionWalletPutForwardActivity")
public class RedemptionWalletPutForwardActivity extends BaseMvpAcitivity<RedemptionWalletPutForwardContract.View, RedemptionWalletPutForwardContract.Presenter> implements RedemptionWalletPutForwardContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_take_money)
    CursorEditText etTakeMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_coin_money)
    TextView tvCoinMoney;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_card)
    RadioButton rb_card;
    @BindView(R.id.rb_weixin)
    RadioButton rb_weixin;
    @BindView(R.id.rb_zhifubao)
    RadioButton rb_zhifubao;


    /**
     * Stays "0" until notifyView finds a checked card or the popup picks one, and is sent as-is
     * with putForward even for non-card payouts.
     */
    private String cardId = "0";
    private String cardName = "";
    /**
     * Decides which branch the account row's click and notifyView take, and is sent to putForward.
     */
    private String payType = "3";//1微信 2支付宝 3银行卡

    /**
     * These popup views are inflated once, on the first initCardPop call, and reused afterwards.
     * popWindow is rebuilt on every call.
     */
    RecyclerView rlv;
    TextView tvType;
    TextView tvAdd;
    View contentView;
    CustomPopWindow popWindow;

    @Override
    public RedemptionWalletPutForwardContract.Presenter createPresenter() {
        return new RedemptionWalletPutForwardPresenter();
    }

    @Override
    public RedemptionWalletPutForwardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward;
    }


    @Override
    protected void initWidget() {
        // Title-bar action 2 closes the screen, and action 3 opens the bank card list route.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });

        tvMoneyTitle.setText("金额");
        tvMoneyLabel.setVisibility(View.VISIBLE);
        tvCoinMoney.setVisibility(View.GONE);

        RxTextView.textChanges(etTakeMoney).debounce(500, TimeUnit.MILLISECONDS);
        RxTextView.textChanges(tvBankCard);
        // Taps within 2 seconds of an accepted tap are dropped. Before the first getInfoSuccess,
        // bean is the empty instance created in processLogic.
        RxView.clicks(tvTakeAll).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife()).subscribe(aVoid -> {
            etTakeMoney.setText(bean.getMoney());
        });
        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card mode opens the card picker. Modes "1" and "2" open PayMessActivity with the
                // same code as its "type" extra.
                if ("3".equals(payType)) {
                    initCardPop();
                } else if ("1".equals(payType)) {
                    Intent intent = new Intent(RedemptionWalletPutForwardActivity.this, PayMessActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if ("2".equals(payType)) {
                    Intent intent = new Intent(RedemptionWalletPutForwardActivity.this, PayMessActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }

            }
        });
        tvPutForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is checked first, then the account text, and both only for emptiness
                // after trimming. No numeric or balance check happens here before putForward.
                if ("".equals(etTakeMoney.getText().toString().trim())) {
                    ToastUtils.showShort("请输入金额");
                } else if ("".equals(tvBankCard.getText().toString().trim())) {
                    ToastUtils.showShort("请选择账号");
                } else {
                    mPresenter.putForward(etTakeMoney.getText().toString().trim(), cardId, payType);
                }
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Switching back to card mode restores the last chosen cardName. The other two
                // modes show the account held in bean, so they depend on getInfo having filled
                // getWecaht or getAli.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_card:
                        payType = "3";
                        tvBankCard.setHint("请选择银行账户");
                        tvBankCard.setText(cardName);
                        break;
                    case R.id.rb_weixin:
                        payType = "1";
                        tvBankCard.setHint("请上传微信账户信息");
                        tvBankCard.setText(String.valueOf(bean.getWecaht().getAccount()));
                        break;
                    case R.id.rb_zhifubao:
                        payType = "2";
                        tvBankCard.setHint("请上传支付宝账户信息");
                        tvBankCard.setText(String.valueOf(bean.getAli().getAccount()));
                        break;
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // Empty placeholders let the click handlers and changeState run before the first getInfo
        // response arrives.
        bean = new RedemptionWalletPutForwardBean();
        infoList = new ArrayList<>();
        mPresenter.getInfo();
    }


    private RedemptionWalletPutForwardBean bean;
    private List<BankCardInfo> infoList;

    /**
     * Every checked card overwrites cardId and cardName, so the last checked card in the list
     * wins. The account text changes only in card mode. With no cards in card mode, the text is
     * cleared and a hint to add a card is shown.
     */
    private void notifyView() {
        tvMoney.setText(bean.getMoney());
        tvCoinMoney.setText(bean.getCoin_money());
        if (infoList.size() > 0) {
            for (BankCardInfo info : infoList) {
                if (info.isChecked()) {
                    if ("3".equals(payType)) {
                        tvBankCard.setText(info.getBank_name());
                    }
                    cardName = info.getBank_name();
                    cardId = info.get_id();
                }
            }
        } else if ("3".equals(payType)) {
            tvBankCard.setText("");
            tvBankCard.setHint("请添加银行卡");
        }

        // From API 24 onward the note is parsed with compact HTML mode; older versions use the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_note.setText(Html.fromHtml(bean.getNote(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_note.setText(Html.fromHtml(bean.getNote()));
        }
    }

    /**
     * Replaces both bean and infoList with the response. Appending "" turns the account value into
     * text for the two non-card modes before notifyView fills the shared fields.
     */
    @Override
    public void getInfoSuccess(RedemptionWalletPutForwardBean bean) {
        this.bean = bean;
        infoList = bean.getBank();
        if (rb_weixin.isChecked()) {
            tvBankCard.setText(bean.getWecaht().getAccount() + "");
        } else if (rb_zhifubao.isChecked()) {
            tvBankCard.setText(bean.getAli().getAccount() + "");
        }

        notifyView();
    }


    @Override
    public void putForwardSuccess() {
        mPresenter.getInfo();
    }


    PopChooseCardAdapter popChooseCardAdapter;

    /**
     * The first call builds the popup's list and click handling. Later calls only refresh
     * visibility and give the adapter the current infoList, which getInfoSuccess may have replaced
     * since the adapter was created.
     */
    private void initCardPop() {

        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withValueActivity("/forward/EditBankCardActivity")
                            .withString("type", "1")
                            .navigation();
                    popWindow.dissmiss();
                }
            });
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);

            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                    .Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View adapterView, int position) {
                    // Marks the tapped card and updates the adapter's selection. changeCard then
                    // copies its id and name, using the same position in bean.getBank(), which is
                    // the list infoList was set to.
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        } else {
            changeState();
            popChooseCardAdapter.setNewData(infoList);
        }

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Indexes bean.getBank() directly, so the popup's position must refer to that same list.
     */
    private void changeCard(int position) {
        cardId = bean.getBank().get(position).get_id();
        cardName = bean.getBank().get(position).getBank_name();
        tvBankCard.setText(bean.getBank().get(position).getBank_name());
    }

    /**
     * When cards exist, the title is shown and the add button hidden; with none, the reverse.
     */
    private void changeState() {
        tvType.setText("选择到账银行卡");
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Runs on every return to this screen, so cards or accounts added elsewhere show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInfo();
    }


}
