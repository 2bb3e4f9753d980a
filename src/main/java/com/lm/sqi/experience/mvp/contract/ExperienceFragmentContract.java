/*
 * Pairs the experience screen's view, which has a location hook and takes category titles, with a
 * presenter whose getData call loads those titles.
 */
package com.lm.sqi.experience.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;

import java.util.List;

public interface ExperienceFragmentContract {
    interface View extends BaseContract.BaseView {
        void location();

        void setTitle(List<ExperienceTitleEntity.CategoryBean> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<ExperienceFragmentContract.View> {
        void getData();
    }
}
