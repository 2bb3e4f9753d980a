/*
 * Copies four string extras from the launching intent into the deal list screen's fields: the
 * title and the three filter values module, type and type2. A missing extra gives null from
 * getStringExtra, which replaces the field's empty default and is then passed on to every list
 * request.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealListActivity substitute = (DealListActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.type2 = substitute.getIntent().getStringExtra("type2");
  }
}
