/*
 * Fills the invite screen's url field from the launching intent's "url" string extra, after
 * fetching the router's serialization service. A missing extra sets the field to null instead of
 * its empty default.
 */
package com.lm.sqi.thinktank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteWebViewActivity substitute = (InviteWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
