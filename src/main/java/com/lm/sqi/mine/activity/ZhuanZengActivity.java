/*
 * Transfers an amount to another user identified by phone number. The confirm button checks that
 * both fields are filled and only asks the presenter to look up the user's nickname. searchSuccess
 * then shows the nickname after the phone, with a dash between them, and submits the transfer
 * using the bare number and the money text. getDataSuccess toasts and closes the screen. The
 * nickSuffix field is the state these steps share: it lets rawPhone strip the shown nickname so
 * later presses send only the number.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.bean.SearchNameBean;
import com.lm.sqi.mine.mvp.contract.ZhuanZengContract;
import com.lm.sqi.mine.mvp.presenter.ZhuanZengPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/ZhuanZengActivity")
public class ZhuanZengActivity extends BaseMvpAcitivity<ZhuanZengContract.View, ZhuanZengContract.Presenter> implements ZhuanZengContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Holds "-" plus the last nickname found, and stays empty until a lookup succeeds; rawPhone
     * depends on it matching what was appended to the phone field.
     */
    private String nickSuffix = "";

    /**
     * Removes the appended nickname, e.g. text "13800000000-Tom" with suffix "-Tom" gives
     * "13800000000"; if the user edited the field so it no longer ends with the suffix, the text
     * is returned whole.
     */
    private String rawPhone() {
        String text = etPhone.getText().toString();
        if (!TextUtils.isEmpty(nickSuffix) && text.endsWith(nickSuffix)) {
            return text.substring(0, text.length() - nickSuffix.length());
        }
        return text;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // action 2: left button
            if (action == 2) {
                finish();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read through rawPhone so a nickname shown by an earlier lookup is not sent as
                // part of the phone.
                String phone = rawPhone();
                String money = etMoney.getText().toString();

                // Phone is checked before money, so only the first empty field is reported.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    showToast("请输入转赠金额");
                    return;
                }

                // No transfer happens here; it is started from searchSuccess once the lookup
                // returns.
                mPresenter.searchName(phone);
            }
        });
    }

    @Override
    public ZhuanZengContract.Presenter createPresenter() {
        return new ZhuanZengPresenter();
    }


    @Override
    public void getDataSuccess() {
        showToast("转赠成功");
        finish();
    }

    @Override
    public void searchSuccess(SearchNameBean bean) {
        // An empty nickname means no user was found, so the transfer stops and the phone field is
        // left as it was.
        if(TextUtils.isEmpty(bean.getNick_name())){
            showToast("未查询到用户");
            return;
        }

        // Must run before nickSuffix is reassigned below, so the previous nickname is stripped
        // with the old suffix value rather than the new one.
        String phone = rawPhone();
        String money = etMoney.getText().toString();
        nickSuffix = "-"+bean.getNick_name();
        // The field now shows the number with the nickname for the user to see, while the transfer
        // below uses the bare phone.
        etPhone.setText(phone+nickSuffix);

        // Money is passed as the raw text; only emptiness was checked.
        mPresenter.getData(phone,money);
    }

    @Override
    public ZhuanZengContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_zhuan;
    }
}
