/*
 * Copies the launching intent's "product_id" string extra into the activity's product_id field
 * when inject runs. If the extra is absent it stores null, and getProductId treats null as empty.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
  }
}
