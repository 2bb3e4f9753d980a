package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * Single submit call with an entry id and no returned data.
 */
public interface AgentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void submit(String id);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess();
    }
}
