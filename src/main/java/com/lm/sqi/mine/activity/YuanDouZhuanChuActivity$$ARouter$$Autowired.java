package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "module" and "type" intent extras into the activity's fields.
 */
public class YuanDouZhuanChuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YuanDouZhuanChuActivity substitute = (YuanDouZhuanChuActivity)target;
    // An absent extra yields null, which replaces the "" default.
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
