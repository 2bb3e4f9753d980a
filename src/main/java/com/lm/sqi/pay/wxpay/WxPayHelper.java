/*
 * Builds a WeChat Pay request from the server-issued payment fields and sends it through the
 * WeChat open SDK; a null payment bean makes pay return without doing anything.
 */
package com.lm.sqi.pay.wxpay;

import android.content.Context;

import com.lm.sqi.mall.entity.PaymentEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描    述：微信支付
 */
public class WxPayHelper {
    private static WxPayHelper wxPayHelper;

    private WxPayHelper() {
    }

    public static WxPayHelper getInstance(){
        if(wxPayHelper == null){
            wxPayHelper = new WxPayHelper();
        }
        return wxPayHelper;
    }

    public void pay(Context activity, PaymentEntity.WxBean payInfo) {

        if (payInfo == null) {
            return;
        }

        String APP_ID = payInfo.getAppid();

        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WX_APP_ID");

        PayReq request = new PayReq();
        request.appId = APP_ID;
        request.partnerId = payInfo.getPartnerid();
        request.prepayId= payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageX();
        request.nonceStr= payInfo.getNoncestr();
        // PayReq.timeStamp is a String field, so the numeric value is turned into its decimal text
        // by concatenation.
        request.timeStamp= payInfo.getTimestamp()+"";
        request.sign= payInfo.getSign();

        // Hands the request to the WeChat app; no outcome is returned to this method.
        api.sendReq(request);
    }

}
