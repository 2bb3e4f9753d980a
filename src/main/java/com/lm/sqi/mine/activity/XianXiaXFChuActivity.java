package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.bean.XianXiaXFMessBean;
import com.lm.sqi.bean.ZhuanChuYDMessageBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.mvp.contract.XianXiaXFContract;
import com.lm.sqi.mine.mvp.presenter.XianXiaXFPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * Transfer screen. The user types an account and an amount, and both go to the presenter. The
 * available amount and a note come from getInfo.
 */
@Route(path = "/circle/XianXiaXFChuActivity")
public class XianXiaXFChuActivity extends BaseMvpAcitivity<XianXiaXFContract.View, XianXiaXFContract.Presenter> implements XianXiaXFContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_shoukuan_zhanghao)
    EditText et_shoukuan_zhanghao;
    @BindView(R.id.et_take_money)
    EditText et_take_money;
    @BindView(R.id.tv_note)
    TextView tv_note;
    private ZhuanChuYDMessageBean bean;
    private String cardId = "0";
    String module = "";
    String type = "";
    private String money = "";

    @Override
    public XianXiaXFContract.Presenter createPresenter() {
        return new XianXiaXFPresenter();
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((view, action, extra) -> {
            // Title bar action 2 closes the screen and action 3 opens the card list route. Any
            // other action is ignored.
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getInfo();
    }

    @OnClick(R.id.tv_take_all)
    public void toAll() {
        // money stays "" until getInfoSuccess runs, so tapping this earlier clears the field.
        et_take_money.setText(money);
    }

    @OnClick(R.id.tv_put_forward)
    public void toZhuan() {
        String trim = et_shoukuan_zhanghao.getText().toString().trim();
        // This local shadows the field money, which keeps the fetched amount.
        String money = et_take_money.getText().toString().trim();
        // Only emptiness is checked. The amount is sent as typed, without parsing or comparing it
        // to the fetched money.
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入对方账户");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入转账金额");
            return;
        }
        mPresenter.forward(trim,money);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public XianXiaXFContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_xianxia_xiaofei;
    }

    @Override
    public void getInfoSuccess(XianXiaXFMessBean bean) {
        money = bean.getMoney();
        tv_note.setText(bean.getNote());
    }

    @Override
    public void putForwardSuccess() {
        ToastUtils.showShort("转账成功");
        // Closes only after the presenter reports success.
        finish();
    }
}
