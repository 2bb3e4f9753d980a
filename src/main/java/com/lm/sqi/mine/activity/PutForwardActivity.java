/*
 * Lets the user enter an amount or quantity, choose a payout account by bank card, WeChat or
 * Alipay, see a fee quote and submit, all through a PutForwardContract presenter. An empty module
 * selects amount mode; any other module selects quantity mode. Quantity mode loads with type
 * "1011" and submits with "1012", while amount mode uses "" for both. getInfo results arrive in
 * getInfoSuccess, which stores bean and the bank list and refreshes the views; typing triggers
 * shouXu, answered by shouXuSuccess. Info is reloaded in processLogic, in onResume and after each
 * successful submit, and the shared fields bean, infoList, cardId, cardName and payType carry the
 * user's choice between these calls.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gushenge.atools.util.AView;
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

/**
 * Other screens reach this activity by this path. module and type come from intent extras of those
 * names, as read by PutForwardActivity$$ARouter$$Autowired.
 */
@Route(path = "/mine/PutForwardActivity")
public class PutForwardActivity extends BaseMvpAcitivity<PutForwardContract.View, PutForwardContract.Presenter> implements PutForwardContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_coin_money)
    TextView tvCoinMoney;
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
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_shou_xu)
    TextView tvShouXu;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_card)
    RadioButton rb_card;
    @BindView(R.id.rb_weixin)
    RadioButton rb_weixin;
    @BindView(R.id.rb_zhifubao)
    RadioButton rb_zhifubao;

    /**
     * Starts as an empty placeholder in processLogic and is replaced by each getInfoSuccess
     * result.
     */
    private PutForwardBean bean;
    /**
     * After a load, this is the same list object as bean.getBank(), so a position in the pop-up
     * indexes both lists.
     */
    private List<BankCardInfo> infoList;
    /**
     * Sent with every submit whatever payType is. It keeps "0" until a load finds a checked card
     * or the user picks one.
     */
    private String cardId = "0";
    /**
     * Set by a checked card from a load or a pick in the pop-up, and shown again when rb_card is re-selected.
     */
    private String cardName = "";

    private String payType = "3"; // 1=微信 2=支付宝 3=银行卡

    /**
     * These pop-up views are inflated once, on the first initCardPop call, and are reused after
     * that.
     */
    View contentView;
    RecyclerView rlv;
    TextView tvType;
    TextView tvAdd;
    PopChooseCardAdapter popChooseCardAdapter;

    CustomPopWindow popWindow;

    /**
     * Empty means amount mode, anything else means quantity mode.
     */
    String module="";
    String type = "";

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward;
    }

    @Override
    public PutForwardContract.Presenter createPresenter() {
        return new PutForwardPresenter();
    }

    @Override
    public PutForwardContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this,false, Color.parseColor("#363942") );
        // Action 2 closes the screen and action 3 opens the bank card list.
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }else if (action == 3){
                gotoActivity("/forward/BankCardListActivity");
            }
        });

        // Only the title and label differ between modes; the coin line is hidden in both. This
        // type value is overwritten by processLogic and onResume before it is used.
        if (StringUtils.isEmpty(module)){
            tvMoneyTitle.setText("金额");
            tvMoneyLabel.setVisibility(View.VISIBLE);
            tvCoinMoney.setVisibility(View.GONE);
        }else {
            tvMoneyTitle.setText("数量");
            tvMoneyLabel.setVisibility(View.GONE);
            tvCoinMoney.setVisibility(View.GONE);

            type = "1011";
        }

        RxTextView.textChanges(etTakeMoney).debounce(500, TimeUnit.MILLISECONDS);
        RxTextView.textChanges(tvBankCard);
        etTakeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that leaves text asks for a fee quote on the whole current text.
                // Clearing the field blanks the quote line instead of making a request.
                if (s.length() > 0) {
                    mPresenter.shouXu(etTakeMoney.getText().toString());
                } else {
                    tvShouXu.setText("");
                }
            }
        });

        // throttleFirst handles only the first tap in any two-second window. Setting the text to
        // the balance also fires the text watcher above, so a fee quote follows. Both branches
        // copy the same balance.
        RxView.clicks(tvTakeAll).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife()).subscribe(value -> {
            if (StringUtils.isEmpty(module)){
                etTakeMoney.setText(bean.getMoney());
            }else {
                etTakeMoney.setText(bean.getMoney());
            }
        });

        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For card mode, this opens the in-place picker. For WeChat (type "1") and Alipay
                // (type "2"), it opens PayMessActivity with that type, and onResume reloads info
                // on return so the new account can show.
                if("3".equals(payType)){
                    initCardPop();
                }else if("1".equals(payType)){
                    Intent intent = new Intent(PutForwardActivity.this, PayMessActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                }else if("2".equals(payType)){
                    Intent intent = new Intent(PutForwardActivity.this, PayMessActivity.class);
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            }
        });

        tvPutForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or all-space input is rejected with a toast worded for the mode. An empty
                // account line is also rejected, before any request is made.
                if ("".equals(etTakeMoney.getText().toString().trim())){
                    if (StringUtils.isEmpty(module)){
                        ToastUtils.showShort("请输入金额");
                    }else {
                        ToastUtils.showShort("请输入数量");
                    }
                    return;
                }
                if ("".equals(tvBankCard.getText().toString().trim())){
                    ToastUtils.showShort("请选择账号");
                    return;
                }
                // Submit uses "1012" in quantity mode; type keeps this value until
                // putForwardSuccess or onResume resets it.
                if (StringUtils.isEmpty(module)){
                    type = "";
                }else {
                    type = "1012";
                }
                // The amount is sent as trimmed text. Parsing and range checks are left to the
                // presenter.
                mPresenter.putForward(module,type,etTakeMoney.getText().toString().trim(),cardId,payType);

            }
        });

        //监听选中的提现方式
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id rather than the callback argument. Card mode
                // restores the last known cardName; the other modes show the loaded account, which
                // is "" plus the value, so a null account appears as "null".
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_card:
                        payType = "3";
                        tvBankCard.setHint("请选择银行账户");
                        tvBankCard.setText(cardName);
                        break;
                    case R.id.rb_weixin:
                        payType = "1";
                        tvBankCard.setHint("请上传微信账户信息");
                        tvBankCard.setText(""+bean.getWecaht().getAccount());
                        break;
                    case R.id.rb_zhifubao:
                        payType = "2";
                        tvBankCard.setHint("请上传支付宝账户信息");
                        tvBankCard.setText(""+bean.getAli().getAccount());
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // Placeholders keep bean and infoList non-null until the first getInfoSuccess replaces
        // them.
        bean = new PutForwardBean();
        infoList = new ArrayList<>();
        if (StringUtils.isEmpty(module)){
            type = "";
        }else {
            type = "1011";
        }
        mPresenter.getInfo(module,type);

    }

    @Override
    public void getInfoSuccess(PutForwardBean bean) {
        this.bean = bean;
        infoList = bean.getBank();

        // Only WeChat and Alipay are refreshed here; the card line is set inside notifyView.
        if (rb_weixin.isChecked()){
            tvBankCard.setText(""+bean.getWecaht().getAccount());
        }else if(rb_zhifubao.isChecked()){
            tvBankCard.setText(""+bean.getAli().getAccount());
        }
        notifyView();
    }

    private void notifyView() {
        if (StringUtils.isEmpty(module)){
            tvMoney.setText(bean.getMoney());
        }else {
            tvMoney.setText(bean.getMoney());
        }
        // Every checked card overwrites cardName and cardId, so the last checked card wins. For
        // example, with A and B both checked, B is kept. If none is checked, the previous values
        // stay.
        if (infoList.size() > 0) {
            for (BankCardInfo info : infoList) {
                if (info.isChecked()) {
                    cardName = info.getBank_name();
                    if ("3".equals(payType)) {
                        tvBankCard.setText(cardName);
                    }
                    cardId = info.get_id();
                }
            }
        } else if ("3".equals(payType)) {
            tvBankCard.setText("");
            tvBankCard.setHint("请添加银行卡");
        }
        // API 24 and later need a flags argument for Html.fromHtml. Older versions only have the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_note.setText(Html.fromHtml(bean.getNote(),Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_note.setText(Html.fromHtml(bean.getNote()));
        }
    }
    @Override
    public void putForwardSuccess() {
        // Reloads so the balance and account details reflect the submit. The entered amount is not
        // cleared.
        if (StringUtils.isEmpty(module)){
            type = "";
        }else {
            type = "1011";
        }
        mPresenter.getInfo(module,type);

    }

    @Override
    public void shouXuSuccess(ShouXuBean bean) {
        tvShouXu.setText("手续费:兑换券"+bean.getDd()+" 贡献值"+bean.getCc());
    }

    private void initCardPop(){
        // The first call inflates and wires the pop-up. Later calls only refresh the header and
        // button state and hand the adapter the current infoList, which a reload may have replaced
        // with a new list.
        if(contentView == null){
            contentView = LayoutInflater.from(PutForwardActivity.this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withValueActivity("/forward/EditBankCardActivity").withString("type","1").navigation();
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
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped card as default locally, updates the adapter's selection,
                    // then copies the card's id and name into the screen before closing.
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        }else {
            changeState();
            popChooseCardAdapter.setNewData(infoList);
        }

        // A new window is built on each call around the same contentView. The values -1 and -2
        // equal Android's MATCH_PARENT and WRAP_CONTENT, and the window is anchored to the bottom
        // of llLayout.
        popWindow = new CustomPopWindow.PopupWindowBuilder(PutForwardActivity.this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -2)
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
    }

    //切换选中的银行卡
    private void changeCard(int position) {
        // Indexes bean.getBank(), which is the same list the adapter shows once a load has run.
        cardId = bean.getBank().get(position).get_id();
        cardName = bean.getBank().get(position).getBank_name();
        tvBankCard.setText(bean.getBank().get(position).getBank_name());
    }

    private void changeState(){
        tvType.setText("选择到账银行卡");
        // With cards, the header shows and the add button hides; with none, the reverse.
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, using the load type for the current mode.
        if (StringUtils.isEmpty(module)){
            type = "";
        }else {
            type = "1011";
        }
        mPresenter.getInfo(module,type);
    }
}
