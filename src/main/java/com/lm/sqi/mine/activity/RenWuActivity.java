/*
 * Shows a task page from the ad SDK inside this screen. initWidget first initializes the SDK with
 * an app id and the logged-in user's uid as the user id, then puts a WebFragment for the task URL
 * into the container view. No presenter or view is created, and processLogic is empty.
 */
package com.lm.sqi.mine.activity;

import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;
import com.mob.adsdk.WebFragment;

public class RenWuActivity extends BaseMvpAcitivity {

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_renwu;
    }

    @Override
    protected void initWidget() {


        AdSdk.getInstance().init(getApplicationContext(), new AdConfig. Builder()   .appId("YOUR_ADSDK_APP_ID")
                .userId(""+ App.getModel().getUid())//标识用户
                .multiProcess(false)   //是否多进程
                .build(), null);

        WebFragment fragment = WebFragment. newInstance("https://tasks.example/ditch/task?union_id=20019"); // 任务列
        // commitNowAllowingStateLoss applies the replace at once, so the fragment is attached
        // before initWidget returns, and it does not throw if the activity state was already
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id. container, fragment).commitNowAllowingStateLoss();
    }

    @Override
    protected void processLogic() {

    }
}
