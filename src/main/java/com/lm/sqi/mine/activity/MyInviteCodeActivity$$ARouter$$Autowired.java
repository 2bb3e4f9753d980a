/*
 * Copies the "circle_id" string extra from the launching Intent into MyInviteCodeActivity's field
 * when ARouter runs injection on it.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyInviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyInviteCodeActivity substitute = (MyInviteCodeActivity)target;
    // If the Intent has no "circle_id" extra, getStringExtra returns null, which replaces the
    // field's "" default.
    substitute.circle_id = substitute.getIntent().getStringExtra("circle_id");
  }
}
