/*
 * ARouter injector for TeamActivity: inject reads the "topbar_title" string extra from the
 * launching intent into the activity's topbar_title field.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamActivity substitute = (TeamActivity)target;
    // The key must match the extra name callers put on the intent; TeamActivity uses the value as
    // its title bar text.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
