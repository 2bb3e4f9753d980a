/*
 * Copies the routing extras "state" and "circle_id" from the launching Intent into the
 * MyCircleMemberListActivity given to inject.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCircleMemberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCircleMemberListActivity substitute = (MyCircleMemberListActivity)target;
    // A missing "state" extra keeps the field's current value, 0 by default. getStringExtra
    // returns null when "circle_id" is absent, which replaces the "" default.
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.circle_id = substitute.getIntent().getStringExtra("circle_id");
  }
}
