/*
 * Registration screen that hands its work to RegisterPresenter and shows the presenter's messages
 * as toasts. initWidget and processLogic are empty, so no click or input listeners are attached
 * here, and it uses the same layout as RegisterActivity.
 */
package com.lm.sqi.entrance.activity;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.entrance.mvp.contract.RegisterContract;
import com.lm.sqi.entrance.mvp.presenter.RegisterPresenter;

public class RagisterNewActivity extends BaseMvpAcitivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {


    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {

    }

    /**
     * On success the message is shown, the login route is opened, and this screen is finished so
     * Back does not return to it.
     */
    @Override
    public void registerSuccess(String s) {
        showToast(s);

        gotoActivity("/entrance/LoginActivity");
        finish();
    }

    @Override
    public void getCodeSuccess(String s) {
        showToast(s);
    }

    /**
     * Returns the activity itself as the view side of the contract.
     */
    @Override
    public RegisterContract.View createView() {
        return this;
    }

    /**
     * Same layout resource that RegisterActivity uses.
     */
    @Override
    public int getContentId() {
        return R.layout.activity_register2;
    }
}
