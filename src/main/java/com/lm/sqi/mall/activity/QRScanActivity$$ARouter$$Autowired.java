/*
 * Fills QRScanActivity's jumpBundle field from the Parcelable extra "jumpBundle" of the activity's
 * launching intent, so inject must receive a QRScanActivity whose intent is already set, or the
 * cast fails.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QRScanActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QRScanActivity substitute = (QRScanActivity) target;
        substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    }
}
