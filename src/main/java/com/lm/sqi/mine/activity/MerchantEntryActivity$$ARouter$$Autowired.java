/*
 * Fills MerchantEntryActivity's topbar_title from the launching intent's "topbar_title" string
 * extra when ARouter injects it; the serialization service it looks up is not used for this field.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantEntryActivity substitute = (MerchantEntryActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
