/*
 * Copies the "module" and "type" string extras into PutAliActivity's fields when ARouter injects
 * the activity. A missing extra leaves null in the field instead of its empty default.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PutAliActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PutAliActivity substitute = (PutAliActivity)target;
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
