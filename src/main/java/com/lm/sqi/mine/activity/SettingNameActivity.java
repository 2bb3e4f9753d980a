/*
 * Screen for editing the user's display name: it pre-fills the field with the name passed in,
 * keeps the confirm button enabled only while the trimmed input is non-empty, and on confirm asks
 * the presenter to save the name. When the presenter reports success, the new name is written to
 * the app-wide model and returned to the caller as a result before the screen closes.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.mvp.contract.SettingNameContract;
import com.lm.sqi.mine.mvp.presenter.SettingNamePresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/setting/SettingNameActivity")
public class SettingNameActivity extends BaseMvpAcitivity<SettingNameContract.View,SettingNameContract.Presenter> implements SettingNameContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;

    /**
     * Filled from the intent by the ARouter injector; the empty default applies only when no
     * injection happened.
     */
    String userName = "";

    /**
     * Latest trimmed input, kept by the text-change subscription so the click handler can send it
     * without reading the field again.
     */
    private String name;

    @Override
    public SettingNameContract.Presenter createPresenter() {
        return new SettingNamePresenter();
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());

        // Every text change, including the programmatic pre-fill while subscribed, lands here; for
        // example input of only spaces trims to "" and disables the button.
        RxTextView.textChanges(etUsername).compose(bindToLife()).subscribe(charSequence -> {
            name = charSequence.toString().trim();
            if (name.length() > 0){
                tvChangeName.setEnabled(true);
            }else {
                tvChangeName.setEnabled(false);
            }
        });


        // throttleFirst lets the first click through and drops further clicks for two seconds, so
        // one tap cannot send several save requests.
        RxView.clicks(tvChangeName).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife()).subscribe(object -> {
            mPresenter.setName(name);
        });

    }

    @Override
    protected void processLogic() {
        etUsername.setText(userName);
        // Puts the cursor after the pre-filled name so typing continues at the end.
        etUsername.setSelection(userName.length());
    }

    @Override
    public void setNameSuccess(String nick_name) {

        App.getModel().setNick_name(nick_name);

        // The caller receives result code 10001 with the saved name under "userName".
        setResult(10001,new Intent().putExtra("userName",nick_name));
        finish();
    }

    @Override
    public SettingNameContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting_name;
    }
}
