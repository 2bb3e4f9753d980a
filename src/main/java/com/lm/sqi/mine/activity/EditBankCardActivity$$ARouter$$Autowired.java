/*
 * Fills the edit-card screen's routed fields from its launching Intent: inject reads the "type"
 * string extra and the "bank_info" parcelable extra, and it casts its target, so it must be given
 * that activity.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.mine.bean.BankCardListBean;

public class EditBankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditBankCardActivity substitute = (EditBankCardActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.bank_info = (BankCardListBean.Data) substitute.getIntent().getParcelableExtra("bank_info");
    
  }
}
