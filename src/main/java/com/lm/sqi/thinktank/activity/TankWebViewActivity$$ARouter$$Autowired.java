/*
 * Fills TankWebViewActivity's url field from the starting intent's "url" string extra when the
 * router injects the activity; a missing extra yields null.
 */
package com.lm.sqi.thinktank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TankWebViewActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TankWebViewActivity substitute = (TankWebViewActivity) target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
