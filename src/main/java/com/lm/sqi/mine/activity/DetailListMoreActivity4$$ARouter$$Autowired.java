/*
 * Copies the launching intent's "topbar_title" string extra into a DetailListMoreActivity4's
 * topbar_title field. Passing any other target fails the cast.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListMoreActivity4$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListMoreActivity4 substitute = (DetailListMoreActivity4)target;
    // When the intent has no such extra, getStringExtra returns null and the title field stays
    // null.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
