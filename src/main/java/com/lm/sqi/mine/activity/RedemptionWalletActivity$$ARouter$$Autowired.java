/*
 * Copies the launching Intent's "topbar_title" string extra into RedemptionWalletActivity's field.
 * It also fetches ARouter's SerializationService into a field.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedemptionWalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedemptionWalletActivity substitute = (RedemptionWalletActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
