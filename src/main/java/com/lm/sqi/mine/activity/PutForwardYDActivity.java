/*
 * A screen for withdrawing a coin balance to a chosen account. processLogic, onResume and
 * putForwardSuccess call the presenter's getInfo with type "1026". The result comes back through
 * getInfoSuccess, which stores bean and infoList and then refreshes the views through notifyView.
 * The radio group sets payType, which decides what tvBankCard shows and what tapping llChooseCard
 * opens: the bank card popup or PayMessActivity. Submitting checks that the amount and account
 * text are present and then calls putForward with type "1027"; success triggers another getInfo,
 * so the balance and account shown are refreshed.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.PopChooseCardAdapter;
import com.lm.sqi.mine.bean.BankCardInfo;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.bean.ShouXuBean;
import com.lm.sqi.mine.mvp.contract.PutForwardContract;
import com.lm.sqi.mine.mvp.presenter.PutForwardPresenter;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/mine/PutForwardYDActivity")
public class PutForwardYDActivity extends BaseMvpAcitivity<PutForwardContract.View, PutForwardContract.Presenter> implements PutForwardContract.View {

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
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;

    /**
     * Holds the last getInfoSuccess result. processLogic sets it to an empty PutForwardBean, so
     * the take-all, radio and notifyView code have an object to read before the first response
     * arrives.
     */
    private PutForwardBean bean;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    View contentView;
    RecyclerView rlv;
    CustomPopWindow popWindow;
    TextView tvType, tvAdd;
    PopChooseCardAdapter popChooseCardAdapter;
    /**
     * Holds the bank list from the last getInfoSuccess. The popup adapter is built on it, and a
     * popup position is used to index both this list and bean.getBank(), so the two must stay in
     * the same order.
     */
    private List<BankCardInfo> infoList;
    /**
     * Stays "0" until notifyView finds a checked card or the user picks one in the popup. It is
     * passed unchanged to putForward whatever payType is.
     */
    private String cardId = "0";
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
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_shou_xu)
    TextView tvShouXu;
    @BindView(R.id.tv_jiazhi)
    TextView tv_jiazhi;
    /**
     * The name of the selected bank card. It is written into tvBankCard when the rb_card option is
     * chosen and stays "" until a checked card or a popup choice sets it.
     */
    private String cardName = "";


    /**
     * The injected extra can overwrite this "" default with null, and both the toast choice and
     * notifyView test it with StringUtils.isEmpty.
     */
    @Autowired
    String module = "";
    /**
     * It is reassigned to "1026" or "1027" before each presenter call, so an injected value is
     * never the one that gets sent.
     */
    @Autowired
    String type = "";
    /**
     * It starts as "3", so bank card handling applies until the radio group reports a different
     * choice.
     */
    private String payType = "3";// 1 微信 2 支付宝  3 银行卡


    @Override
    public PutForwardContract.Presenter createPresenter() {
        return new PutForwardPresenter();
    }

    @Override
    protected void initWidget() {
        // Title bar action 2 closes the screen, and action 3 opens the bank card list route.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });
        tvMoneyTitle.setText("数量");
        tvMoneyLabel.setVisibility(View.GONE);
        tvCoinMoney.setVisibility(View.GONE);
        type = "1026";

        RxTextView.textChanges(etTakeMoney)
                .debounce(500, TimeUnit.MILLISECONDS);

        RxTextView.textChanges(tvBankCard);

        // throttleFirst takes only the first click in each 2 second window. Before the first
        // response arrives, the value copied here comes from the empty bean set in processLogic.
        RxView.clicks(tvTakeAll)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(v -> {
                    if (StringUtils.isEmpty(module)) {
                        etTakeMoney.setText(bean.getFrozen_coin());
                    } else {
                        etTakeMoney.setText(bean.getFrozen_coin());
                    }

                });

        // The action depends on payType: "3" opens the bank card popup, while "1" and "2" open
        // PayMessActivity with a matching "type" extra, so the user can enter that account's
        // details.
        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("3".equals(payType)) {
                    initCardPop();
                } else if ("1".equals(payType)) {
                    Intent intent = new Intent(PutForwardYDActivity.this, PayMessActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else if ("2".equals(payType)) {
                    Intent intent = new Intent(PutForwardYDActivity.this, PayMessActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            }
        });

        tvPutForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: an empty amount first, with a toast worded by whether
                // module is empty, then an empty account text. Either one returns before the
                // presenter is called.
                if ("".equals(etTakeMoney.getText().toString().trim())) {
                    if (StringUtils.isEmpty(module)) {
                        ToastUtils.showShort("请输入金额");
                    } else {
                        ToastUtils.showShort("请输入数量");
                    }

                    return;
                }
                if ("".equals(tvBankCard.getText().toString().trim())) {
                    ToastUtils.showShort("请选择账号");
                    return;
                }

                // The request type is switched for the submit call only. putForwardSuccess and
                // onResume set it back to "1026" before the next getInfo.
                type = "1027";
                // The arguments are the trimmed amount, the current cardId and payType, so the
                // cardId is sent even when a non-card option is selected.
                mPresenter.putForward(module, type, etTakeMoney.getText().toString().trim(), cardId, payType);


            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets payType, the hint, and the account text. The non-card options
                // read their account from bean, and appending "" turns the account value into a
                // String for setText.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_card:
                        payType = "3";
                        tvBankCard.setHint("请选择银行账户");
                        tvBankCard.setText(cardName);
                        break;
                    case R.id.rb_weixin:
                        payType = "1";
                        tvBankCard.setHint("请上传微信账户信息");
                        tvBankCard.setText(bean.getWecaht().getAccount() + "");
                        break;
                    case R.id.rb_zhifubao:
                        payType = "2";
                        tvBankCard.setHint("请上传支付宝账户信息");
                        tvBankCard.setText(bean.getAli().getAccount() + "");
                        break;

                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // These must be set before getInfo, because handlers registered in initWidget dereference
        // bean and notifyView reads infoList.
        bean = new PutForwardBean();
        infoList = new ArrayList<>();
        type = "1026";
        mPresenter.getInfo(module, type);
    }

    @Override
    public void getInfoSuccess(PutForwardBean mbean) {
        bean = mbean;
        infoList = mbean.getBank();
        // Only the non-card options are refreshed here. The card text is handled in notifyView,
        // and only when payType is "3".
        if (rb_weixin.isChecked()) {
            tvBankCard.setText(bean.getWecaht().getAccount() + "");
        } else if (rb_zhifubao.isChecked()) {
            tvBankCard.setText(bean.getAli().getAccount() + "");
        }
        notifyView();
    }

    /**
     * Writes bean's fields into the balance, value and note views and re-derives the selected card
     * from the list's checked flags.
     */
    private void notifyView() {
        if (StringUtils.isEmpty(module)) {
            tvMoney.setText(bean.getFrozen_coin());
        } else {
            tvMoney.setText(bean.getFrozen_coin());
        }

        tv_jiazhi.setText(bean.getMoney());


        // Every checked card overwrites cardName and cardId, so the last one wins: with cards 0
        // and 2 checked, card 2's id is kept. If none is checked, the previous values remain.
        if (infoList.size() > 0) {
            for (BankCardInfo bankCardInfo : infoList) {
                if (bankCardInfo.isChecked()) {
                    cardName = bankCardInfo.getBank_name();
                    if ("3".equals(payType)) {
                        tvBankCard.setText(cardName);
                    }
                    cardId = bankCardInfo.get_id();
                }
            }
        } else if ("3".equals(payType)) {
            tvBankCard.setText("");
            tvBankCard.setHint("请添加银行卡");
        }


        // API 24 and above need the flags overload of Html.fromHtml, and older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_note.setText(Html.fromHtml(bean.getNote(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_note.setText(Html.fromHtml(bean.getNote()));
        }


    }

    @Override
    public void shouXuSuccess(ShouXuBean bean) {
    }

    /**
     * Reloads the info after a successful withdrawal, so the balance and the selected account
     * shown are refreshed.
     */
    @Override
    public void putForwardSuccess() {
        type = "1026";
        mPresenter.getInfo(module, type);
    }


    /**
     * The content view, its RecyclerView and the adapter are built only on the first call. Later
     * calls just refresh the header visibility and the adapter data. A new CustomPopWindow is
     * built and shown on every call, replacing the popWindow field.
     */
    private void initCardPop() {
        if (contentView == null) {
            //拿到contentView
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = (RecyclerView) contentView.findViewById(R.id.rlv_card_list);
            tvType = (TextView) contentView.findViewById(R.id.tv_type);
            tvAdd = (TextView) contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加银行卡
                    withValueActivity("/forward/EditBankCardActivity")
                            .withString("type", "1")
                            .navigation();
                    // popWindow is always assigned when this view is shown, so the dismiss acts on
                    // the most recently built window.
                    popWindow.dissmiss();
                }
            });
            changeState();

            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);

            SuperDividerItemDecoration decoration = new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true));
            rlv.addItemDecoration(decoration);

            rlv.setAdapter(popChooseCardAdapter);


            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //选择银行卡
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();


                }
            });

        } else {
            changeState();
            // getInfoSuccess may have replaced infoList since the adapter was created, so the
            // current list is handed to the adapter again.
            popChooseCardAdapter.setNewData(infoList);

        }


        //创建并显示popWindow

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);


    }


    /**
     * Reads the id and name from bean.getBank() at the popup position and shows the name in the
     * account field.
     */
    private void changeCard(int position) {
        cardId = bean.getBank().get(position).get_id();
        cardName = bean.getBank().get(position).getBank_name();
        tvBankCard.setText(cardName);
    }

    /**
     * With cards present, the "choose card" header shows and the add button hides. With zero cards
     * it is the reverse, so the popup offers only adding a card.
     */
    private void changeState() {
        tvType.setText("选择到账银行卡");
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Refreshes on every return, for example after adding a card or account info, using the info
     * type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resets type because a submit may have left it at "1027".
        type = "1026";
        mPresenter.getInfo(module, type);
    }

    @Override
    public PutForwardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward_yd;
    }
}
