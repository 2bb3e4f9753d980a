/*
 * Copies the "topbar_title" string extra from the launching intent into a
 * RedemptionWalletMoreActivity before it builds its widgets. The cast requires that exact activity
 * type as the target.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedemptionWalletMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedemptionWalletMoreActivity substitute = (RedemptionWalletMoreActivity)target;
    // If the intent carries no such extra, the field is set to null.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
