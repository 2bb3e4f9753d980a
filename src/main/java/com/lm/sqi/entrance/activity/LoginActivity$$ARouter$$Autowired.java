/*
 * When ARouter injects a LoginActivity, copies the jumpBundle and jumpPath extras from its launch
 * intent into its fields; a field stays null if the intent lacks that extra.
 */
package com.lm.sqi.entrance.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.jumpBundle = (android.os.Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.jumpPath = substitute.getIntent().getStringExtra("jumpPath");
  }
}
