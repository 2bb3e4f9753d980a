/*
 * Copies the "topbar_title" and "circle_id" string extras from the launching intent into the
 * matching fields of the success screen. If an extra is absent, getStringExtra returns null, and
 * that null replaces the field's empty-string default.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateCircleSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateCircleSuccessActivity substitute = (CreateCircleSuccessActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.circle_id = substitute.getIntent().getStringExtra("circle_id");
  }
}
