/*
 * Fills a DetailListActivity2's topbar_title, module, type, type2 and jumpBundle fields from its
 * launching intent's extras when ARouter injection runs for that activity.
 */
package com.lm.sqi.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListActivity2 substitute = (DetailListActivity2)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    // type and type2 keep their current field values, 0 as declared, when the intent has no int
    // extra of that name.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
