/*
 * ARouter injector for SettingNameActivity: inject reads the "userName" string extra from the
 * activity's launching intent and stores it in the activity's userName field.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingNameActivity substitute = (SettingNameActivity)target;
    // The key must match the extra name that callers put on the intent when they route here.
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
