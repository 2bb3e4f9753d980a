/*
 * Copies the launching Intent's "module" and "type" string extras into PutForwardYDActivity's
 * fields of the same names. It also fetches ARouter's SerializationService into a field.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PutForwardYDActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PutForwardYDActivity substitute = (PutForwardYDActivity)target;
    // getStringExtra returns null for an absent extra, which replaces the "" default set on the
    // activity's field.
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
