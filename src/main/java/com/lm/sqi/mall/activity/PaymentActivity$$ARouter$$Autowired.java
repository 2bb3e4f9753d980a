/*
 * Copies a PaymentActivity's route extras from its launching Intent onto its fields, reading each
 * one under the same key that its @Autowired annotation names.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PaymentActivity or the cast throws ClassCastException; an extra that is
    // absent from the Intent sets its field to null.
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.jumpBundle = substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
