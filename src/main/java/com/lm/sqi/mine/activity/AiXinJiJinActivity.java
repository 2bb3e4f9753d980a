/*
 * Shows the activity_aixin_jijin layout and sets up no widgets or logic. It reuses the agent
 * contract types, but createPresenter and createView both return null, so neither a presenter nor
 * a view object is supplied.
 */
package com.lm.sqi.mine.activity;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.mvp.contract.AgentContract;

public class AiXinJiJinActivity extends BaseMvpAcitivity<AgentContract.View, AgentContract.Presenter> implements AgentContract.View{
    @Override
    public AgentContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public AgentContract.View createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_aixin_jijin;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess() {

    }
}
