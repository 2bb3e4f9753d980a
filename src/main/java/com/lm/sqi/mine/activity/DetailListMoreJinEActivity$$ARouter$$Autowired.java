/*
 * Reads the "topbar_title" string extra from the launching intent of a DetailListMoreJinEActivity
 * into its topbar_title field when ARouter injects it.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListMoreJinEActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListMoreJinEActivity substitute = (DetailListMoreJinEActivity)target;
    // If the extra was not passed, getStringExtra yields null and the title is left unset.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
