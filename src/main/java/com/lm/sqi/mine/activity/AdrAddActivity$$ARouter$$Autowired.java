/*
 * Copies the launching intent's "from" string extra into AdrAddActivity.from when inject runs,
 * after looking up the router's serialization service. An absent extra sets the field to null
 * rather than keeping its empty default.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdrAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdrAddActivity substitute = (AdrAddActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
