/*
 * Hosts two tab fragments in R.id.fl_task and switches between them by hiding and showing rather
 * than replacing, so each fragment keeps its views and state while the other tab is open.
 * initWidget first reuses any fragments the FragmentManager restored under the tags "task_0" and
 * "task_1", and only then adds the tabs, so that the first selection works on the restored
 * instances. Every tab stores its array index as its tag, and onTabSelected turns that tag back
 * into both the fragments slot and the fragment tag. The activity has no presenter or view
 * contract.
 */
package com.lm.sqi.thinktank.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.frament.HostTaskReadyFragment;
import com.lm.sqi.thinktank.frament.HostTaskUnReadyFragment;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * 任务派遣: the current task (HostTaskUnReadyFragment) and the finished ones (HostTaskReadyFragment)
 * as two tabs. ThinkTankHowAdapter opens it through "/tank/HostTaskActivity".
 */
@Route(path = "/tank/HostTaskActivity")
public class HostTaskActivity extends BaseMvpAcitivity implements XTabLayout.OnTabSelectedListener {

    /**
     * Index 0 is the current task and index 1 the finished tasks; the index equals the tab tag and
     * the suffix of the fragment tag.
     */
    private final Fragment[] fragments = {new HostTaskUnReadyFragment(), new HostTaskReadyFragment()};
    /**
     * Remembers the fragment on screen so that selecting the same one again skips the transaction.
     */
    private Fragment mCurrentFragment;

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
        return R.layout.activity_host_task;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> finish());
        // After the activity is recreated, the FragmentManager brings back the fragments it had
        // added under their tags; putting those in the array keeps the new instances from being
        // added on top of them.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("task_" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        XTabLayout xtlLayout = findViewById(R.id.xtl_layout);
        xtlLayout.addOnTabSelectedListener(this);
        String[] titles = {"当前任务", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            XTabLayout.Tab tab = xtlLayout.newTab();
            tab.setText(titles[i]);
            // onTabSelected casts this tag back to Integer, so it must stay an int index into
            // fragments.
            tab.setTag(i);
            xtlLayout.addTab(tab);
        }
        // Tab 0 ends up selected, so the current-task fragment is shown first.
        xtlLayout.getTabAt(0).select();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        Fragment fragment = fragments[(Integer) tab.getTag()];
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other fragment that has been added is hidden; a fragment that was never added is
        // skipped.
        for (Fragment other : fragments) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag becomes "task_0" or "task_1", the same names initWidget looks up after
            // recreation.
            transaction.add(R.id.fl_task, fragment, "task_" + tab.getTag());
        }
        mCurrentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }
}
