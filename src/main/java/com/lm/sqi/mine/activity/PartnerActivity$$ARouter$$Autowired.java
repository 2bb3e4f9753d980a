/*
 * Fills PartnerActivity's topbar_title from the launching intent's "topbar_title" string extra
 * when ARouter injects the activity. If that extra is absent, getStringExtra returns null, which
 * replaces the field's empty default.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartnerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerActivity substitute = (PartnerActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
