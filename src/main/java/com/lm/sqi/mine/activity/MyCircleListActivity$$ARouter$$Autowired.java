/*
 * Reads three extras from the launching intent into the activity. If "state" is absent, the field
 * keeps its current value.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCircleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCircleListActivity substitute = (MyCircleListActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    // A missing circle_id or topbar_title extra becomes null, replacing the empty-string default
    // declared on the activity.
    substitute.circle_id = substitute.getIntent().getStringExtra("circle_id");
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
  }
}
