/*
 * Fills MerchantActivity's topbar_title from the launching intent's "topbar_title" string extra
 * when injected; the field becomes null if the extra is absent.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MerchantActivity; any other object throws
    // ClassCastException.
    MerchantActivity substitute = (MerchantActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
