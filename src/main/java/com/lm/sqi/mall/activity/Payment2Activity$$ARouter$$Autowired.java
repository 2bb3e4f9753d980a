/*
 * Fills a Payment2Activity's fields from its launch intent: the jump bundle, the "from" tag and
 * the two parcelable order entities, each read under its own field name as the key. Any extra that
 * is absent from the intent leaves its field null, and getData branches on those nulls.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;

public class Payment2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Payment2Activity substitute = (Payment2Activity)target;
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = (OrderOfflinePayEntity) substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = (OrderSubmitResultEntity) substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
