/*
 * Takes an old password and a new one typed twice, and enables the submit view only when the
 * inputs pass a check. On success it clears the app-wide model and goes to the login route. Three
 * debounced text streams feed combineLatest, and its boolean drives tvChangePsw's enabled state. A
 * throttled click sends all three strings to the presenter. Three check boxes each switch one
 * field between masked and visible input. Every subscription goes through bindToLife, so it is
 * tied to the activity lifecycle.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.mvp.contract.ChangePswContract;
import com.lm.sqi.mine.mvp.presenter.ChangePswPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/setting/ChangePswActivity")
public class ChangePswActivity extends BaseMvpAcitivity<ChangePswContract.View, ChangePswContract.Presenter> implements ChangePswContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_old_psw)
    EditText etOldPsw;
    @BindView(R.id.cb_oldpwd)
    CheckBox cbOldpwd;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.cb_newpwd)
    CheckBox cbNewpwd;
    @BindView(R.id.et_new_psw2)
    EditText etNewPsw2;
    @BindView(R.id.cb_newpwd2)
    CheckBox cbNewpwd2;
    @BindView(R.id.tv_change_psw)
    TextView tvChangePsw;

    @Override
    public ChangePswContract.Presenter createPresenter() {
        return new ChangePswPresenter();
    }

    @Override
    protected void initWidget() {
        // action 2: left title bar button
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });

        // textChanges emits the current text on subscribe, and combineLatest waits for all three
        // streams. The first result, false for empty fields, therefore arrives about 500 ms after
        // setup.
        Observable.combineLatest(
                RxTextView.textChanges(etOldPsw).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etNewPsw).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etNewPsw2).debounce(500, TimeUnit.MILLISECONDS),
                (oldPsw, newPsw, newPsw2) -> {
                    // The old password only has to be non-empty.
                    boolean bOldPsw = oldPsw.toString().length() > 0;
                    boolean bSamePsw = false;
                    // The match is checked only when both new fields are filled. For example,
                    // "abc" and "ab" give false with a toast, while "abc" and "" give false with
                    // no toast.
                    if (!StringUtils.isEmpty(newPsw.toString()) && !StringUtils.isEmpty(newPsw2.toString())) {
                        bSamePsw = StringUtils.equals(newPsw.toString(), newPsw2.toString());
                        if (!bSamePsw) {
                            showToast("两次输入的密码不一致");
                        }
                    }

                    // For example, old "x" with "abc" typed twice gives true, and an empty old
                    // password gives false whatever the new fields hold.
                    return bOldPsw && bSamePsw;
                })
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxView.enabled(tvChangePsw));

        // throttleFirst passes the first click and drops further clicks for 2 seconds, so a double
        // tap sends one request.
        RxView.clicks(tvChangePsw)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> mPresenter.changePsw(etOldPsw.getText().toString(),
                        etNewPsw.getText().toString(),
                        etNewPsw2.getText().toString()));

        // checkedChanges emits the box's current state on subscribe, so each field starts in the
        // mode that matches its box.
        RxCompoundButton.checkedChanges(cbOldpwd)
                .compose(bindToLife())
                .subscribe(isCheck->{
                    if (isCheck){
                        // The visible-password variation shows the typed characters, while the
                        // password variation in the else branch masks them.
                        etOldPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else {
                        etOldPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                });

        RxCompoundButton.checkedChanges(cbNewpwd)
                .compose(bindToLife())
                .subscribe(isCheck->{
                    if (isCheck){
                        etNewPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else {
                        etNewPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                });

        RxCompoundButton.checkedChanges(cbNewpwd2)
                .compose(bindToLife())
                .subscribe(isCheck->{
                    if (isCheck){
                        etNewPsw2.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else {
                        etNewPsw2.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                });

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void changePswSuccess() {
        // The app-wide model is cleared before navigating to the login route.
        App.getModel().clear();
        gotoActivity("/entrance/LoginActivity", true);
    }

    @Override
    public ChangePswContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_change_psw;
    }
}
