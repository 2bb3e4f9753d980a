/*
 * Copies the launch intent's extras into the confirm activity's route-injected fields when inject
 * runs. Each field takes the extra of its key, or null if the key is absent.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirm2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetches the serialization service on each inject, though none of the extras below use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirm2Activity substitute = (OrderConfirm2Activity)target;
    // jumpBundle is read as a Parcelable extra and cast, so only a Bundle extra under that key is
    // accepted.
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.jumpPath = substitute.getIntent().getStringExtra("jumpPath");
    substitute.mGoods_id = substitute.getIntent().getStringExtra("goods_id");
    substitute.mSpec_id = substitute.getIntent().getStringExtra("spec_id");
    substitute.mNum = substitute.getIntent().getStringExtra("num");
    substitute.mGroup_id = substitute.getIntent().getStringExtra("group_id");
  }
}
