/*
 * Fills PaymentRuZhuActivity's routed fields from the intent that started it. inject reads the
 * four extras jumpBundle, from, offlinePayEntity and submitResultEntity by key. The Parcelable
 * extras are cast to each field's type.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;

public class PaymentRuZhuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentRuZhuActivity substitute = (PaymentRuZhuActivity)target;
    // A cast throws ClassCastException if the extra stored under this key is a Parcelable of
    // another type; an absent extra yields null.
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = (OrderOfflinePayEntity) substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = (OrderSubmitResultEntity) substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
