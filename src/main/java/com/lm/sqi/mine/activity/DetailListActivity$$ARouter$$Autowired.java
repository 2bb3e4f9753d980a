/*
 * Copies the launching intent's route extras into a DetailListActivity's package-visible fields
 * when ARouter injection runs, so the activity has topbar_title, module, type and jumpBundle to
 * build its UI from.
 */
package com.lm.sqi.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListActivity substitute = (DetailListActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    // When the intent has no int extra named type, the field keeps its current value, which is 0
    // as declared in the activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.jumpBundle = substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
