/*
 * Fills an OrderConfirmActivity's routing fields from its launching intent. inject casts the
 * target and copies one parcelable bundle and seven string extras into its package-visible fields,
 * so any extra that is absent leaves its field null.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    substitute.jumpBundle = substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.jumpPath = substitute.getIntent().getStringExtra("jumpPath");
    substitute.mGoods_id = substitute.getIntent().getStringExtra("goods_id");
    substitute.mSpec_id = substitute.getIntent().getStringExtra("spec_id");
    substitute.mNum = substitute.getIntent().getStringExtra("num");
    substitute.mGroup_id = substitute.getIntent().getStringExtra("group_id");
    substitute.one_id = substitute.getIntent().getStringExtra("one_id");
    // The extra key is "goodtype" while the field is good_type; processLogic reads this same key
    // from the extras again.
    substitute.good_type = substitute.getIntent().getStringExtra("goodtype");
  }
}
