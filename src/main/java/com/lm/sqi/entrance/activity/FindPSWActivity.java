/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code,
 * types a new password twice and submits. initWidget wires each bound view to an RxJava stream
 * that bindToLife ties to the activity lifecycle. The code button runs a 60-second countdown, four
 * debounced text streams decide whether the submit button is enabled, and the submit click hands
 * phone, code and password to the presenter. The presenter reports back through findPswSuccess and
 * getCodeSuccess, which show its message as a toast.
 */
package com.lm.sqi.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.RegexUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.entrance.mvp.contract.FindPSWContract;
import com.lm.sqi.entrance.mvp.presenter.FindPSWPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/entrance/FindPSWActivity")
public class FindPSWActivity extends BaseMvpAcitivity<FindPSWContract.View, FindPSWContract.Presenter> implements FindPSWContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar  titlebar;
    @BindView(R.id.et_phone)
    EditText        etPhone;
    @BindView(R.id.et_code)
    EditText        etCode;
    @BindView(R.id.tv_get_code)
    TextView        tvGetCode;
    @BindView(R.id.et_psw)
    EditText        etPsw;
    @BindView(R.id.cb_show_hide_pwd)
    CheckBox        cbShowHidePwd;
    @BindView(R.id.et_psw2)
    EditText        etPsw2;
    @BindView(R.id.cb_show_hide_pwd2)
    CheckBox        cbShowHidePwd2;
    @BindView(R.id.tv_register)
    TextView        tvRegister;

    @Override
    public FindPSWContract.Presenter createPresenter() {
        return new FindPSWPresenter();
    }

    @Override
    public FindPSWContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_findpsw;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this,false, Color.parseColor("#363942"));
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 is handled, and it closes the screen; every other action
                // is ignored.
                switch (action) {
                    case 2:
                        finish();
                        break;
                }
            }
        });

        // A click gets past the first flatMap only with a valid phone number, and then becomes a
        // 60-tick timer whose values relabel the button. The button is disabled while the count
        // runs, so no second timer can start until the previous one reaches 0.
        RxView.clicks(tvGetCode)
                .compose(bindToLife())
                .flatMap(new Function<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(Object o) throws Exception {
                        String phone=etPhone.getText().toString().trim();
                        // An invalid number shows a toast and returns an empty Observable, so that
                        // click stops here without requesting a code or starting the timer.
                        if (!RegexUtils.isMobileExact(phone)) {
                            showToast("请输入正确的手机号");
                            return Observable.empty();
                        }

                        // The code request is sent before the countdown starts; the emitted true
                        // only triggers the next flatMap.
                        mPresenter.getCode(phone);
                        return Observable.just(true);
                    }
                })
                .flatMap(new

                        Function<Object, Observable<Long>>() {
                            @Override
                            public Observable<Long> apply(Object o) throws Exception {
                                // Disables the button and shows 60 right away, because the timer's
                                // first value is 59.
                                tvGetCode.setEnabled(false);
                                RxTextView.text(tvGetCode).accept("重新发送(" + 60 + ")s");

                                // interval emits index 0 at once and then one per second on the io
                                // scheduler, and take(60) stops after index 59. The later
                                // observeOn moves the values to the main thread before they touch
                                // the view.
                                return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                                        .take(60)
                                        .compose(bindToLife())
                                        .map(new Function<Long, Long>() {
                                            @Override
                                            public Long apply(Long aLong) throws Exception {
                                                // Turns the index into seconds left: index 0 gives
                                                // 59, index 58 gives 1 and index 59 gives 0, the
                                                // last value emitted.
                                                return 60 - (aLong + 1);
                                            }
                                        });
                            }

                        }

                )

                .

                        observeOn(

                                AndroidSchedulers.mainThread()

                        )

                .

                        subscribe(new

                                          Consumer<Long>() {
                                              @Override
                                              public void accept(Long aLong) throws Exception {
                                                  // 0 marks the end of the count, so the button is
                                                  // re-enabled and its request label restored; any
                                                  // other value only updates the seconds shown.
                                                  if (aLong == 0) {
                                                      tvGetCode.setEnabled(true);
                                                      RxTextView.text(tvGetCode).accept("获取验证码");
                                                  } else {
                                                      RxTextView.text(tvGetCode).accept("重新发送(" + aLong + ")s");
                                                  }
                                              }
                                          }

                        );

        // Each field is debounced by 500 ms, so validation runs only after typing pauses.
        // combineLatest emits nothing until all four sources have a value, and textChanges
        // supplies one on subscribe with the current text.
        Observable phoneObservable=   RxTextView.textChanges(etPhone).debounce(500, TimeUnit.MILLISECONDS);
        Observable pswObservable=   RxTextView.textChanges(etPsw).debounce(500, TimeUnit.MILLISECONDS);
        Observable psw2Observable=  RxTextView.textChanges(etPsw2).debounce(500, TimeUnit.MILLISECONDS);
        Observable.combineLatest(phoneObservable, RxTextView.textChanges(etCode).debounce(500, TimeUnit.MILLISECONDS),pswObservable,psw2Observable
                , new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                              @Override
                              public Boolean apply(CharSequence phone, CharSequence code, CharSequence psw, CharSequence psw2) throws Exception {
                                  // The submit button needs an exact mobile number, a non-empty
                                  // code and two non-empty, equal passwords.
                                  boolean phoneValid = RegexUtils.isMobileExact(phone.toString());
                                  boolean passwordsMatch = !StringUtils.isEmpty(psw.toString()) && !StringUtils.isEmpty(psw2.toString());
                                  // The mismatch toast appears on every recomputation while both
                                  // passwords are non-empty and differ, including ones caused by
                                  // edits to the phone or code field. Example: psw "abc123" and
                                  // psw2 "abc12" give false with a toast, and an empty psw2 gives
                                  // false with no toast.
                                  if(passwordsMatch){
                                      passwordsMatch = StringUtils.equals(psw.toString(),psw2.toString());
                                      if(!passwordsMatch)
                                      showToast("两次输入的密码不一致");
                                  }else {
                                      passwordsMatch=false;
                                  }
                                  // Only the code's length is checked, not its content.
                                  boolean codeEntered = code.toString().length() > 0;
                                  return phoneValid && codeEntered && passwordsMatch;
                              }
                          }

                )
                .

                        compose(bindToLife())
                .

                        observeOn(AndroidSchedulers.mainThread())
                .

                        subscribe(new Consumer<Boolean>() {
                                      @Override
                                      public void accept(Boolean enable) throws Exception {
                                          RxView.enabled(tvRegister).accept(enable);
                                      }
                                  }

                        );


        // throttleFirst passes the first click and drops the others for 2 seconds, so a burst of
        // taps sends one request.
        RxView.clicks(tvRegister)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife()).
                subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Only the first password is sent; the confirmation field is used
                                // only to enable the button. All three values are trimmed, so
                                // spaces around the password are dropped.
                                mPresenter.findPsw(etPhone.getText().toString().trim(), etCode.getText().toString().trim(),etPsw.getText().toString().trim());
                            }
                        }
                );


        // Input type 145 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which shows
        // the text, and 129 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD, which masks it.
        RxCompoundButton.checkedChanges(cbShowHidePwd).compose(bindToLife()).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isShow) throws Exception {
                        if(isShow)
                            etPsw.setInputType(145);
                        else
                            etPsw.setInputType(129);
                    }
                });


        RxCompoundButton.checkedChanges(cbShowHidePwd2).compose(bindToLife()).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isShow) throws Exception {
                        if(isShow)
                            etPsw2.setInputType(145);
                        else
                            etPsw2.setInputType(129);
                    }
                });
    }

    @Override public void findPswSuccess(String data)
    {
       showToast(data);
    }


    /**
     * Only shows a toast; the countdown started at the click runs whatever this callback does.
     */
    @Override public void getCodeSuccess(String data)
    {
      showToast(data);
    }

}
