/*
 * Sets PutForwardActivity's module and type from the launching intent's string extras of the same
 * keys, as ARouter's ISyringe injector for that activity.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PutForwardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PutForwardActivity substitute = (PutForwardActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the field's "" default.
    // The activity tests both fields with StringUtils.isEmpty.
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
