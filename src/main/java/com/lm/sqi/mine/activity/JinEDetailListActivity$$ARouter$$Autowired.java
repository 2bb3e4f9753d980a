/*
 * Fills JinEDetailListActivity.topbar_title from the launching intent's "topbar_title" extra.
 * getStringExtra yields null when the extra is absent, and initWidget puts this value on the title
 * bar, so injection has to happen before that.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JinEDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JinEDetailListActivity substitute = (JinEDetailListActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
