/*
 * Pairs a presenter with a single setData call and a view that receives a list of ThinkTankEntity
 * items through getData.
 */
package com.lm.sqi.thinktank.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.entity.ThinkTankEntity;

import java.util.List;

public interface ThinkTankContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void setData();
    }

    interface View extends BaseContract.BaseView{
        void getData(List<ThinkTankEntity> list);
    }
}
