/*
 * Copies the "topbar_title" string extra from the launching Intent into the exchange screen's
 * field; inject casts its target, and a missing extra sets the field to null.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeIdealMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeIdealMoneyActivity substitute = (ExchangeIdealMoneyActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    
  }
}
