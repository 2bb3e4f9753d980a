/*
 * Runs an Alipay payment off the main thread and hands the parsed result back on the main thread.
 * The blocking SDK call runs inside an Observable subscribed on a new thread, and its result map
 * is observed on the main thread, wrapped in a PayResult and passed to the callback stored by pay.
 * Errors only show a short failure toast and never reach the callback.
 */
package com.lm.sqi.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.lm.sqi.component_base.okgo.SJYObserver;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 描    述：支付宝
 */
public class AliPayHelper {

    private static AliPayHelper aliPayHelper;
    private AliPayHelper() {
    }

    public static AliPayHelper getInstance(){
        if(aliPayHelper == null){
            aliPayHelper = new AliPayHelper();
        }
        return aliPayHelper;
    }

    private AliPayCallback mAliPayCallback;

    public void pay(Activity activity, String payInfo,AliPayCallback aliPayCallback) {
        // The observer reads this field when the result is delivered, so if pay is called again
        // before a result arrives, the later callback receives the result.
        mAliPayCallback = aliPayCallback;
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SJYObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> map) {
                        PayResult payResult = new PayResult(map);
                        mAliPayCallback.result(payResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("支付失败");
                    }
                });
    }

    public interface AliPayCallback{
        void result(PayResult result);
    }
}
