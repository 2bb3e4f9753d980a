/*
 * When ARouter runs injection, this class fills a SettingActivity's fields from the Intent that
 * launched it, reading three string extras and one Bundle by matching keys.
 */
package com.lm.sqi.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    SettingActivity substitute = (SettingActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userHead = substitute.getIntent().getStringExtra("userHead");
    substitute.userLevel = substitute.getIntent().getStringExtra("userLevel");
    // An absent extra leaves null here and in the string fields, overwriting their "" defaults.
    substitute.jumpBundle = (Bundle)substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
