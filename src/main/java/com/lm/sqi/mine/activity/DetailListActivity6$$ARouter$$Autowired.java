/*
 * When inject is called with a DetailListActivity6, it copies the launching Intent's extras into
 * that activity's title, module, type, type2 and jumpBundle fields.
 */
package com.lm.sqi.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity6$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
                DetailListActivity6 substitute = (DetailListActivity6)target;
                substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    // getIntExtra falls back to the field's current value, so without a "type" or "type2" extra
    // the initializer value 0 stays. Absent strings and the bundle come back null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
