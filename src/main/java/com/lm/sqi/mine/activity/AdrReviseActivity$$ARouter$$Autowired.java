/*
 * Reads the adr_info Parcelable extra from the launching intent and casts it to AdrListBean.Data
 * for AdrReviseActivity when inject runs. The field is null if the extra is absent.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.mine.bean.AdrListBean;

public class AdrReviseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdrReviseActivity substitute = (AdrReviseActivity)target;
    substitute.adr_info = (AdrListBean.Data) substitute.getIntent().getParcelableExtra("adr_info");
  }
}
