/*
 * When ARouter injects an AgentActivity, this copies the launching Intent's "topbar_title" string
 * extra into the activity's field of the same name.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentActivity substitute = (AgentActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the field's "" default.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
