/*
 * Fills SimpleWebViewActivity's url field from the "url" string extra of the intent that started
 * it. inject must run before the activity reads url.
 */
package com.lm.sqi.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleWebViewActivity substitute = (SimpleWebViewActivity)target;
    // getStringExtra returns null when the intent has no "url" extra, so in that case url becomes
    // null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
