/*
 * Fills four of AdrListActivity's fields from the launching intent when inject runs. topbar_title,
 * module and from come from string extras, and jumpBundle comes from a Parcelable extra cast to
 * Bundle. Absent extras leave the fields null instead of their empty defaults.
 */
package com.lm.sqi.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdrListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdrListActivity substitute = (AdrListActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
