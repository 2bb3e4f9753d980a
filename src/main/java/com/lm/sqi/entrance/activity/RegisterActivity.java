/*
 * Registration screen that checks the form on the device and sends the register and get-code
 * requests through RegisterPresenter. initWidget wires every behaviour as an Rx stream. The
 * agreement and privacy links open the web view route with URLs from App.model. The get-code
 * button checks the phone number, asks the presenter for a code and runs a 60-second countdown.
 * Five debounced text fields together decide whether the register button is enabled, and a
 * throttled click sends the trimmed values. The presenter reports back through registerSuccess and
 * getCodeSuccess, which show its message.
 */
package com.lm.sqi.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.RegexUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.entrance.mvp.contract.RegisterContract;
import com.lm.sqi.entrance.mvp.presenter.RegisterPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * ARouter opens this screen by this path, and registerSuccess in the login flow navigates by the
 * same kind of string path.
 */
@Route(path = "/entrance/RegisterActivity")
public class RegisterActivity extends BaseMvpAcitivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {


    /**
     * These fields are filled by RegisterActivity_ViewBinding. They are package-visible because
     * ButterKnife assigns them directly.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.cb_show_hide_pwd)
    CheckBox cbShowHidePwd;
    @BindView(R.id.et_psw2)
    EditText etPsw2;
    @BindView(R.id.cb_show_hide_pwd2)
    CheckBox cbShowHidePwd2;
    @BindView(R.id.et_referrer)
    EditText etReferrer;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;


    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initWidget() {
        // Any title bar action, whatever the action or extra, closes the screen.
        titlebar.setListener((v, action, extra) -> finish());

        // Both links open the same web view route and pass only the URL in the "url" extra, which
        // that activity reads into its url field.
        RxView.clicks(mTvAgreement)
                .compose(this.bindToLife())
                .subscribe(o -> ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url", App.model.getAgreement_url()).navigation());

        RxView.clicks(tvSecret)
                .compose(this.bindToLife())
                .subscribe(o -> ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url", App.model.getSecret_url()).navigation());

        // The get-code chain works in two steps: first it validates the number and sends the
        // request, then it starts the countdown stream.
        RxView.clicks(tvGetCode)
                .compose(this.bindToLife())
                .flatMap(o -> {
                    String phone = etPhone.getText().toString().trim();
                    // For an invalid number the step returns an empty Observable, so nothing flows
                    // further: no request, no countdown, and the button stays enabled.
                    if (!RegexUtils.isMobileExact(phone)) {
                        showToast("请输入正确的手机号");
                        return io.reactivex.Observable.empty();
                    }
                    // The request is issued before the button is disabled. The presenter's answer
                    // arrives separately through getCodeSuccess.
                    mPresenter.getCode(phone);
                    return io.reactivex.Observable.just(true);
                })
                .flatMap(o -> {
                    // Disabling the view stops further clicks until the countdown re-enables it,
                    // so only one countdown runs at a time.
                    RxView.enabled(tvGetCode).accept(false);
                    // "60" is set by hand because the countdown's first value is already 59:
                    // interval emits 0 at once, and 60 - (0 + 1) = 59. take(60) yields ticks
                    // 0..59, which map to 59..0, so the last value, 0, comes after 59 seconds.
                    RxTextView.text(tvGetCode).accept("重新发送(" + 60 + ")s");

                    // count down the remaining seconds before a new code may be requested
                    return io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                            .take(60)
                            .compose(this.bindToLife())
                            .map(l -> 60 - (l + 1));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // Ticks come from the io scheduler and reach here after observeOn switches to
                    // the main thread, so the views can be updated. The value 0 restores the
                    // button and its original label.
                    if (l == 0) {
                        RxView.enabled(tvGetCode).accept(true);
                        RxTextView.text(tvGetCode).accept("获取验证码");
                    } else {
                        RxTextView.text(tvGetCode).accept("重新发送(" + String.valueOf(l) + ")s");
                    }
                });


        // Each field's stream starts with its current text and then passes a change only after 500
        // ms without typing. As a result, the register button reacts half a second after the user
        // stops typing.
        io.reactivex.Observable<CharSequence> phoneSource = RxTextView.textChanges(etPhone).debounce(500, TimeUnit.MILLISECONDS);
        io.reactivex.Observable<CharSequence> pwdSource = RxTextView.textChanges(etPsw).debounce(500, TimeUnit.MILLISECONDS);
        io.reactivex.Observable<CharSequence> pwd2Source = RxTextView.textChanges(etPsw2).debounce(500, TimeUnit.MILLISECONDS);


        // combineLatest first runs the combiner once every field has emitted, then again on each
        // debounced change of any field. It always sees the latest text of all five fields.
        io.reactivex.Observable.combineLatest(
                        phoneSource,
                        RxTextView.textChanges(etCode).debounce(500, TimeUnit.MILLISECONDS),
                        RxTextView.textChanges(etUsername).debounce(500, TimeUnit.MILLISECONDS),
                        pwdSource,
                        pwd2Source,
                        (phone, code, username, pwd, pwd2) -> {

                            // Uses the same exact-mobile check as the get-code button.
                            boolean phoneOk = RegexUtils.isMobileExact(phone.toString());

                            boolean pwdStatus = false;
                            // pwdStatus stays false while either password is empty. A mismatch
                            // shows the warning on every combiner run, including runs caused by
                            // edits to other fields while the two still differ.
                            if (!StringUtils.isEmpty(pwd.toString()) && !StringUtils.isEmpty(pwd2.toString())) {
                                boolean pwdEqu = StringUtils.equals(pwd.toString(), pwd2.toString());
                                if (pwdEqu) {
                                    pwdStatus = true;

                                } else {
                                    pwdStatus = false;
                                    showToast("两次输入的密码不一致");

                                }
                            }

                            // Code and username only have to be non-empty, and here they are not
                            // trimmed. A username of a single space therefore counts as filled,
                            // even though register sends it trimmed to "".
                            boolean codeStatus = code.toString().length() > 0;
                            boolean usernameStatus = username.toString().length() > 0;


                            // Example: phone valid, code "1234", username "a", both passwords "x"
                            // gives true. Change pwd2 to "y" and the result is false, with the
                            // warning shown.
                            return phoneOk && codeStatus && pwdStatus && usernameStatus;
                        }
                )
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> RxView.enabled(tvRegister).accept(b));

        // throttleFirst lets the first click through and drops any other click within the next 2
        // seconds, so a double tap sends one request. Only etPsw is sent, because etPsw2 serves
        // only for the match check. The referrer is sent even when empty.
        RxView.clicks(tvRegister)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> mPresenter.register(
                        etUsername.getText().toString().trim(),
                        etPhone.getText().toString().trim(),
                        etCode.getText().toString().trim(),
                        etPsw.getText().toString().trim(),
                        etReferrer.getText().toString().trim()));

        // checkedChanges emits the current checked state on subscribe, so the field's input type
        // matches the checkbox from the start. Checked shows the password as plain text, and
        // unchecked masks it.
        RxCompoundButton.checkedChanges(cbShowHidePwd)
                .compose(bindToLife())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            etPsw.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                    | EditorInfo.TYPE_CLASS_TEXT);
                        } else {
                            etPsw.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                                    | EditorInfo.TYPE_CLASS_TEXT);
                        }

                    }
                });


        // Same toggle for the confirmation field, tied to the second checkbox.
        RxCompoundButton.checkedChanges(cbShowHidePwd2)
                .compose(bindToLife())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            etPsw2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                    | EditorInfo.TYPE_CLASS_TEXT);
                        } else {
                            etPsw2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                                    | EditorInfo.TYPE_CLASS_TEXT);
                        }

                    }
                });

    }

    @Override
    protected void processLogic() {

    }

    /**
     * Goes to the login route and finishes this screen so it is not left on the back stack.
     */
    @Override
    public void registerSuccess(String s) {
        showToast(s);

        gotoActivity("/entrance/LoginActivity");
        finish();
    }

    /**
     * Only shows the message. The countdown was already started by the click.
     */
    @Override
    public void getCodeSuccess(String s) {
        showToast(s);
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    /**
     * Layout that must contain every id bound in RegisterActivity_ViewBinding.
     */
    @Override
    public int getContentId() {
        return R.layout.activity_register2;
    }
}
