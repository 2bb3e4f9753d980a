/*
 * Copies the "circle_id" extra from the launching intent into the activity. If the extra is
 * absent, getStringExtra returns null and replaces the field's empty-string default.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCircleAplyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCircleAplyListActivity substitute = (MyCircleAplyListActivity)target;
    substitute.circle_id = substitute.getIntent().getStringExtra("circle_id");
  }
}
