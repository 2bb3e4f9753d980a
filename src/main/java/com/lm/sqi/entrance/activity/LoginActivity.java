/*
 * Runs a login screen with two modes, username with password or phone with verification code,
 * switched by a radio group. The isUserName flag holds the current mode: showPhoneView and
 * showUserNameView write it at the end of a switch animation, and the enable rule and the login
 * click read it. initWidget wires lifecycle-bound RxJava streams for links, password visibility, a
 * 60-second code countdown, the login button's enabled state and the login click, and processLogic
 * sets up the animations. On loginSuccess the screen registers the push id, routes to jumpPath if
 * one was given, broadcasts and finishes.
 */
package com.lm.sqi.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.RegexUtils;
import com.lm.sqi.entrance.mvp.contract.LoginContract;
import com.lm.sqi.entrance.mvp.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/entrance/LoginActivity")
public class LoginActivity extends BaseMvpAcitivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {


    @BindView(R.id.cb_pwd)         CheckBox          cbPwd;
    @BindView(R.id.et_username)    EditText          etUsername;
    @BindView(R.id.et_psw)         EditText          etPsw;
    @BindView(R.id.tv_login)       TextView          tvLogin;
    @BindView(R.id.tv_register)    TextView          tvRegister;
    @BindView(R.id.tv_agreement)   TextView          mTvAgreement;
    @BindView(R.id.tv_forget_psw)  TextView          tvForgetPsw;
    @BindView(R.id.pwdLogin)       RadioButton       pwdLogin;
    @BindView(R.id.phoneLogin)     RadioButton       phoneLogin;
    @BindView(R.id.rg_login_type)  RadioGroup        rgLoginType;
    @BindView(R.id.et_code)        EditText          etCode;
    @BindView(R.id.tv_get_code)    TextView          tvGetCode;
    @BindView(R.id.et_phone)       EditText          etPhone;
    @BindView(R.id.ll_phone)       LinearLayout      llPhone;
    @BindView(R.id.ll_username)    LinearLayout      llUsername;
    @BindView(R.id.tv_secret)      TextView          tvSecret;
    @BindView(R.id.iv_login_logo)  ImageView         iv_login_logo;
            /**
             * Filled from intent extras by LoginActivity$$ARouter$$Autowired, and left null when
             * the caller passes none; loginSuccess reads them.
             */
            Bundle           jumpBundle;
            String           jumpPath;

    /**
     * Reads the checked id from the group and not from the parameter. Choosing password mode
     * shrinks the phone block, and choosing phone mode shrinks the username block only while in
     * username mode. The end listener that initLoginType sets on the shrink does the actual swap
     * and grow.
     */
    private   RadioGroup.OnCheckedChangeListener loginTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            i = radioGroup.getCheckedRadioButtonId();
            switch (i) {
                case R.id.pwdLogin:
                    llPhone.startAnimation(shrinkAnimation);
                    break;
                case R.id.phoneLogin:
                    if (isUserName)
                        llUsername.startAnimation(shrinkAnimation);
                    break;
            }

        }
    };
    /**
     * true means username-and-password mode, which is where the screen starts; only showPhoneView
     * and showUserNameView change it.
     */
    private   boolean                        isUserName = true;
    /**
     * Scales width from full to zero with height unchanged, pivoting on the parent's centre;
     * growAnimation is the reverse. Both get their 500 ms duration in initLoginType.
     */
    private   ScaleAnimation                 shrinkAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, ScaleAnimation
            .RELATIVE_TO_PARENT, 0.5f, ScaleAnimation.RELATIVE_TO_PARENT, 0.5f);
    private   ScaleAnimation                 growAnimation   = new ScaleAnimation(0, 1f, 1f, 1f, ScaleAnimation
            .RELATIVE_TO_PARENT, 0.5f, ScaleAnimation.RELATIVE_TO_PARENT, 0.5f);

    @Override
    public LoginContract.Presenter createPresenter()
    {
        return new LoginPresenter();
    }


    /**
     * Makes the status bar transparent with dark text through the base class's mImmersionBar.
     */
    @Override
    protected void setImmersionBar()
    {
        mImmersionBar.transparentBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public LoginContract.View createView()
    {
        return this;
    }

    @Override
    public int getContentId()
    {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget()
    {
        // The register and forgot-password links route by ARouter path through gotoActivity.
        RxView.clicks(tvRegister).compose(bindToLife()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        gotoActivity("/entrance/RegisterActivity");
                    }
                });

        RxView.clicks(mTvAgreement).compose(bindToLife()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The agreement and secret links open the same web-view route, each
                        // passing its URL from App.model under the key url.
                        ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url", App.model.getAgreement_url()).navigation();
                    }
                });

        RxView.clicks(tvSecret).compose(bindToLife()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url", App.model.getSecret_url()).navigation();
                    }
                });

        RxView.clicks(tvForgetPsw).compose(bindToLife()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        gotoActivity("/entrance/FindPSWActivity");
                    }
                });


        // 145 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD and 129 is
        // TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD, so the checkbox switches the password
        // between shown and masked.
        RxCompoundButton.checkedChanges(cbPwd).compose(bindToLife()).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isShow) throws Exception {
                        if (isShow)
                            etPsw.setInputType(145);
                        else
                            etPsw.setInputType(129);
                    }
                });


        // textChangeEvents also emits once on subscribe, so the password field starts cleared.
        // After that, any username edit empties it and the password has to be typed again.
        RxTextView.textChangeEvents(etUsername).compose(bindToLife()).
                subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        etPsw.setText("");
                    }
                });
        // Any phone edit empties the code field the same way, including the first emission on
        // subscribe.
        RxTextView.textChangeEvents(etPhone).compose(bindToLife()).
                subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        etCode.setText("");
                    }
                });

        // An invalid number ends the click with a toast. Otherwise the code is requested, the
        // button is disabled with 60 shown, and the io-scheduler timer counts 59 down to 0 over
        // about 59 seconds.
        RxView.clicks(tvGetCode)
                .compose(bindToLife())
                .flatMap(new Function<Object, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Object o) throws Exception {
                        String phone = etPhone.getText().toString().trim();
                        if (!RegexUtils.isMobileExact(phone)) {
                            showToast("请输入正确的手机号");
                            return Observable.empty();
                        }

                        mPresenter.getCode(phone);
                        return Observable.just(true);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Object o) throws Exception {
                        // RxView.enabled and RxTextView.text return consumers that set the
                        // property, and accept applies it at once on this main-thread click.
                        RxView.enabled(tvGetCode).accept(false);
                        RxTextView.text(tvGetCode).accept("重新发送(" + 60 + ")s");
                        return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                                .take(60)
                                .compose(bindToLife())
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        // Index 0 gives 59 and index 59 gives 0; take(60) makes 0
                                        // the last value.
                                        return 60 - (aLong + 1);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reaching 0 re-enables the button and restores its label.
                        if (aLong == 0) {
                            RxView.enabled(tvGetCode).accept(true);
                            RxTextView.text(tvGetCode).accept("获取验证码");
                        } else {
                            RxTextView.text(tvGetCode).accept("重新发送(" + aLong + ")s");
                        }
                    }
                });


        // combineLatest needs one value from each of the four debounced streams before it decides
        // anything, and the initial emissions of textChanges provide them.
        Observable phoneObservable = RxTextView.textChanges(etPhone).debounce(500, TimeUnit
                .MILLISECONDS);
        Observable pswObservable = RxTextView.textChanges(etPsw).debounce(500, TimeUnit
                .MILLISECONDS);
        // isUserName is read only when a field emits; a mode switch also recomputes the button
        // state directly. Password mode needs a non-empty username and at
        // least 6 password characters. Code mode needs an exact mobile number and a non-empty
        // code.
        Observable.combineLatest(phoneObservable,
                RxTextView.textChanges(etCode)
                        .debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etUsername).debounce(500, TimeUnit.MILLISECONDS)
                , pswObservable, new
                        Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>
                                () {
                            @Override
                            public Boolean apply(CharSequence phone, CharSequence code, CharSequence username, CharSequence psw) throws Exception {
                                // All four checks run every time, but only the pair for the
                                // current mode decides. Example: username "u1" with password
                                // "12345" gives false, and with "123456" gives true.
                                boolean phoneValid = RegexUtils.isMobileExact(phone.toString());
                                boolean passwordLongEnough = psw.toString().length() >= 6;
                                boolean codeEntered = code.toString().length() > 0;
                                boolean usernameEntered = username.toString().length() > 0;
                                if (isUserName) {   //密码登录
                                    return passwordLongEnough && usernameEntered;
                                } else { //手机验证码登录
                                    return phoneValid && codeEntered;
                                }

                            }
                        }
        ).compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean enable) throws Exception {
                        // Applied after observeOn, so the button changes on the main thread.
                        RxView.enabled(tvLogin).accept(enable);
                    }
                });


        // throttleFirst lets one click through every 2 seconds. isUserName at click time decides
        // which two fields are sent, and the flag itself goes along as the third argument.
        RxView.clicks(tvLogin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife()).
                subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (isUserName)
                                    mPresenter.login(etUsername.getText().toString().trim(), etPsw.getText().toString().trim(), isUserName);
                                else
                                    mPresenter.login(etPhone.getText().toString().trim(), etCode.getText().toString().trim(), isUserName);


                            }
                        }
                );
        // Attached after every stream is wired; until the user switches, the screen stays in the
        // mode isUserName starts with.
        rgLoginType.setOnCheckedChangeListener(loginTypeListener);
    }

    /**
     * On each finger lift with a focused view, hideSoftInput decides whether to close the
     * keyboard, whether or not that view is an EditText. The event always goes on to super, so
     * normal touch handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null) {
                if (!(v instanceof EditText)) {
                    hideSoftInput(v.getWindowToken(), ev, v);
                } else {
                    hideSoftInput(v.getWindowToken(), ev, v);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     *
     * @param token
     * @param v     edittext
     */
    private void hideSoftInput(IBinder token, MotionEvent ev, View v) {
        //获取坐标值
        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop);
        // The focused view's bounds in window coordinates are compared directly with the event's x
        // and y. Example: a view at (40, 300) sized 600 by 120 spans x 40–640 and y 300–420, so a
        // lift at (100, 500) falls outside and the keyboard is hidden.
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();

        // The comparisons are strict, so a lift exactly on an edge counts as outside; a null token
        // skips hiding.
        if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
            if (token != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    protected void processLogic() {
        // Sets up the mode-switch animations; a mode switch only finishes through the listener
        // installed there.
        initLoginType();
    }

    @Override
    public void loginSuccess(String s) {
        // Hands the JPush registration id to the presenter before the toast and navigation.
        mPresenter.setPushCode(JPushInterface.getRegistrationID(this));
        showToast(s);
        // With a jumpPath from the launch intent, routes there and forwards jumpBundle under the
        // same key when it is present. Without a jumpPath, only the broadcast and finish follow.
        if (jumpPath != null){
            if (jumpBundle!=null){
                withValueActivity(jumpPath).withBundle("jumpBundle",jumpBundle).navigation();
            }else {
                withValueActivity(jumpPath).navigation();
            }
        }

        // Broadcasts the action loginSuccess to any registered receiver, then closes the login
        // screen.
        sendBroadcast(new Intent("loginSuccess"));
        finish();
    }

    @Override
    public void getCodeSuccess(String s) {
        showToast(s);
    }

    //切换登录布局
    private void initLoginType() {
        // Both animations last 500 ms. Only the shrink gets a listener; the grow has none.
        shrinkAnimation.setDuration(500);
        growAnimation.setDuration(500);
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The direction depends on which block is visible. A visible phone block means the
                // switch goes to username mode, otherwise to phone mode. The finished shrink is
                // detached from the outgoing block before it is hidden, and the incoming block
                // then grows from zero width.
                if (llPhone.getVisibility() == View.VISIBLE) {
                    llPhone.setAnimation(null);

                    showUserNameView();
                    llUsername.startAnimation(growAnimation);
                } else {
                    llUsername.setAnimation(null);
                    showPhoneView();
                    llPhone.startAnimation(growAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Recomputes the login button at once because the combineLatest rule only reruns when a field
     * emits; this check has to stay identical to that rule's phone branch.
     */
    private void showPhoneView() {
        llUsername.setVisibility(View.GONE);
        llPhone.setVisibility(View.VISIBLE);
        isUserName = false;
        tvLogin.setEnabled(RegexUtils.isMobileExact(etPhone.getText().toString()) && etCode.getText().toString().length() > 0);
    }

    /**
     * The username-mode counterpart: at least 6 password characters and a non-empty username,
     * matching the rule's password branch.
     */
    private void showUserNameView() {
        llPhone.setVisibility(View.GONE);
        llUsername.setVisibility(View.VISIBLE);
        isUserName = true;
        tvLogin.setEnabled(etPsw.getText().toString().length() >= 6 && etUsername.getText().toString().length() > 0);
    }


}
