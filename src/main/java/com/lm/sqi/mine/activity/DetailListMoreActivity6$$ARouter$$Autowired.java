/*
 * Copies the string extra "topbar_title" from the activity's launching intent into its
 * topbar_title field when ARouter injects it.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListMoreActivity6$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListMoreActivity6 substitute = (DetailListMoreActivity6)target;
    // getStringExtra returns null when the extra is absent, so the field and the title shown from
    // it can be null.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
