/*
 * Lets the user add a bank card or edit an existing one, with the mode taken from the routed type
 * value and the fields prefilled from the routed bank_info record. initWidget sets the title, hint
 * and status row for the mode, then wires three reactive chains: one enables the submit view only
 * while four fields are non-empty, one keeps def in step with the default checkbox, and one sends
 * the form to the presenter's addBank or editBankCard. Either success callback closes the screen.
 * initCardPop builds a bottom popup for choosing among infoList cards and records the id of the
 * card picked.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.PopChooseCardAdapter;
import com.lm.sqi.mine.bean.BankCardInfo;
import com.lm.sqi.mine.bean.BankCardListBean;
import com.lm.sqi.mine.mvp.contract.EditBankCardContract;
import com.lm.sqi.mine.mvp.presenter.EditBankCardPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/forward/EditBankCardActivity")
public class EditBankCardActivity extends BaseMvpAcitivity<EditBankCardContract.View, EditBankCardContract.Presenter> implements EditBankCardContract.View {

    /**
     * Any value other than the two handled ones skips both title branches but still submits
     * through editBankCard.
     */
    @Autowired
    String type = "2";//1添加   2 编辑
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.et_card_num)
    EditTextWithDel etCardNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.cb_adr_default)
    CheckBox cbAdrDefault;

    @BindView(R.id.et_kaihuhang)
    EditText et_kaihuhang;//开户行
    @BindView(R.id.et_shenfen_num)
    EditText et_shenfen_num;//身份证号
    @BindView(R.id.ll_zhuangtai)
    LinearLayout ll_zhuangtai;//显示状态
    @BindView(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;//显示状态





    /**
     * Cards listed in the choose-card popup; the item click handler indexes it by adapter
     * position, so it has to hold the same items the adapter shows.
     */
    private List<BankCardInfo> infoList;
    /**
     * Popup layout inflated once by initCardPop; non-null means the list, adapter and buttons
     * below are already set up.
     */
    View contentView;
    PopChooseCardAdapter popChooseCardAdapter;
    RecyclerView rlv;
    TextView tvType; 
    TextView tvAdd; 
    CustomPopWindow popWindow;
    private String cardId;

    @Autowired
    BankCardListBean.Data bank_info;
    /**
     * Server id of the card being edited, copied from bank_info; it stays null when no record was
     * routed in, and editBankCard then receives null.
     */
    private String  id;
    /**
     * Default flag sent on submit, "1" or "0", kept in step with the checkbox.
     */
    private String def;

    @Override
    public EditBankCardContract.Presenter createPresenter() {
        return new EditBankCardPresenter();
    }

    @Override
    public EditBankCardContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // Title bar action 2 closes the screen; other actions are ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        mImmersionBar.statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();

        if (StringUtils.equals("1" ,type)){
            titlebar.getCenterTextView().setText("添加银行卡");
            ll_zhuangtai.setVisibility(View.GONE);
            tv_hint.setText("只可添加一次 注册手机号 银行卡号 姓名  身份证号 需吻合");
        }else if (StringUtils.equals("2" ,type)){
            titlebar.getCenterTextView().setText("编辑银行卡");
            ll_zhuangtai.setVisibility(View.VISIBLE);
            tv_hint.setText("修改会扣除可修改次数，不足请充值， 注册手机号 银行卡号 姓名  身份证号 需吻合");

            // Prefill runs only when a record was routed in; without one the edit form starts
            // empty.
            if (bank_info != null) {
                etCardName.setText(bank_info.getUser_name());
                etBankName.setText(bank_info.getBank_name());
                etCardNum.setText(bank_info.getBank_num());
                et_kaihuhang.setText(bank_info.getBank_ad());
                et_shenfen_num.setText(bank_info.getCard_num());
                cbAdrDefault.setChecked(bank_info.isDef());
                //状态  1 已通过   其他：未通过
                if ("1".equals(bank_info.getStatus())){
                    tv_zhuangtai.setText("已通过");
                }else {
                    tv_zhuangtai.setText("未通过："+bank_info.getReason());

                }


                id = bank_info.get_id();
            }
        }
        //只要名称地址号码都不为空，就能点击
        Observable.combineLatest(RxTextView.textChanges(etCardName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etCardNum).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etBankName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(et_kaihuhang).debounce(500, TimeUnit.MILLISECONDS),
                (name, card, bankName, kaihuhang) -> {
                    // textChanges emits each field's current text on subscribe, so combineLatest
                    // gives a first result right after the 500 ms debounce, even before any
                    // typing. Length is tested on the raw text, so a field holding only spaces
                    // counts as filled.
                    boolean valid1 = card.toString().length() > 0;
                    boolean valid2 = name.toString().length() > 0;
                    boolean valid3 = bankName.toString().length() > 0;
                    boolean valid4 = kaihuhang.toString().length() > 0;

                    // Example: name, card and bank filled but branch empty gives false, so submit
                    // stays disabled. Debounce delivers on a background scheduler, which is why
                    // the result moves to the main thread before RxView.enabled touches the view.
                    return valid1 && valid2 && valid3 &&valid4;
                })
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxView.enabled(tvSubmit));


        // checkedChanges emits the current state on subscribe; because this runs after the
        // prefill, def starts as the prefilled default flag, or the checkbox's initial state in
        // add mode.
        RxCompoundButton.checkedChanges(cbAdrDefault).compose(bindToLife())
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        def ="1";
                    }else {
                        def ="0";

                    }
                });

        // throttleFirst drops further taps for 2 seconds after one is accepted, so a quick double
        // tap sends one request. The id-number field is not part of the enable check above.
        RxView.clicks(tvSubmit).throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(aVoid -> {
                    // Add mode calls addBank without an id; every other type edits the card in id.
                    // Branch and id number are trimmed, while name, bank and card number are sent
                    // as typed.
                    if (StringUtils.equals("1" ,type)){
                        mPresenter.addBank(etCardName.getText().toString(),etBankName.getText().toString(),etCardNum.getText().toString()
                                ,def ,et_kaihuhang.getText().toString().trim(),et_shenfen_num.getText().toString().trim());

                    }else {
                        mPresenter.editBankCard(id,etCardName.getText().toString(), etBankName.getText().toString(), etCardNum.getText().toString(), def,et_kaihuhang.getText().toString().trim(),et_shenfen_num.getText().toString().trim());
                    }

                });
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    public void addBankCardSuccess() {
        finish();
    }

    @Override
    public void editBankCardSuccess() {
        finish();
    }




    /**
     * Builds the popup on the first call and reuses its inflated view later. Each call creates and
     * shows a new CustomPopWindow at the bottom of llLayout, and popWindow holds the latest one,
     * which is the one the item click dismisses.
     */
    private void initCardPop() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType=contentView.findViewById(R.id.tv_type);
            tvAdd=contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(view -> gotoActivity("/forward/EditBankCardActivity"));
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click marks the item as default in the list, updates the adapter's
                    // selection, stores the card id and closes the popup.
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        } else {
            // Later calls only swap in the current infoList; the layout manager, divider and click
            // listener from the first call stay in place.
            popChooseCardAdapter.setNewData(infoList);
        }

        //显示PopupWindow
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
     * position must be a valid index into infoList.
     */
    private void changeCard(int position) {
        cardId = infoList.get(position).get_id();

    }
    /**
     * Shows the type label with a prompt and hides the add button in the popup header.
     */
    private void changeState() {
        tvType.setText("请选择银行");
        tvType.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.GONE);
    }

}
