/*
 * Runs an older four-tab home screen on BottomNavigationBar: one item per entry in maintab.json,
 * each with the same icon, and each entry's type (0–3) picks a lazily created fragment held in its
 * own field. addFragment shows that fragment in layout_pager and hides the other three, tagging
 * new ones with their class name so initWidget can recover them after a restore. A second back
 * press within two seconds posts an exit event on RxBus.
 */
package com.lm.sqi;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lm.sqi.bean.MainTabBean;
import com.lm.sqi.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.sqi.component_base.event.Event;
import com.lm.sqi.component_base.rx.RxBus;
import com.lm.sqi.component_base.util.JsonUtil;
import com.lm.sqi.information.frament.InformationFragment;
import com.lm.sqi.mall.frament.MallFragment;
import com.lm.sqi.mine.frament.MineFragment;
import com.lm.sqi.thinktank.frament.ThinkTankFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvcAcitivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Indexed by bar position; each entry's type picks the fragment in setTabSelected.
     */
    private List<MainTabBean> mJsonList;

    @BindView(R.id.layout_pager)
    FrameLayout layoutPager;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Last fragment shown by addFragment; null until the first switch.
     */
    private Fragment mCurrentFragment;
    /**
     * Each tab fragment is either recovered by tag in initWidget or created on first selection of
     * its type.
     */
    private Fragment mMallFragment;
    private Fragment mInformationFragment;
    private Fragment mThinkTankFragment;
    private Fragment mMineFragment;
    long exitTime = 0L;

    @Override
    public int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        // After a restore the tab fragments are back in the manager; reuse them instead of adding new ones.
        mMallFragment = getSupportFragmentManager().findFragmentByTag(MallFragment.class.getName());
        mInformationFragment = getSupportFragmentManager().findFragmentByTag(InformationFragment.class.getName());
        mThinkTankFragment = getSupportFragmentManager().findFragmentByTag(ThinkTankFragment.class.getName());
        mMineFragment = getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        // The color arguments below are resource ids, applied to every tab alike.
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBottomNavigationBar.setTabSelectedListener(this);
        mBottomNavigationBar
                .setActiveColor(R.color.btn_press)
                .setInActiveColor(R.color.colorPrimary)
                .setBarBackgroundColor(R.color.white);
    }

    @Override
    protected void processLogic() {
        setmBottomNavigationBar();
    }

    private void setmBottomNavigationBar() {
        String json = JsonUtil.getJson(this, "maintab.json");
        Gson gson = new Gson();
        mJsonList = gson.fromJson(json, new TypeToken<ArrayList<MainTabBean>>() {
        }.getType());
        // One item per JSON entry, all with the same icon; the order here is the position order
        // setTabSelected indexes into mJsonList with.
        for (MainTabBean bean : mJsonList) {
            mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.ic_book_white_24dp, bean.getTitle()));
        }

        // Items must all be added before initialise builds the bar; the first selected position is
        // set just before it.
        mBottomNavigationBar.setFirstSelectedPosition(0).initialise();
        mBottomNavigationBar.selectTab(0);
    }

    @Override
    public void onTabSelected(int position) {
        setTabSelected(position);
    }

    /**
     * Unselect and reselect need no work, so reselecting the shown tab leaves it as it is.
     */
    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    private void setTabSelected(int position) {
        // Types outside 0–3 fall through and change nothing.
        switch (mJsonList.get(position).getType()) {
            case 0:
                if (mMallFragment == null) mMallFragment = new MallFragment();
                addFragment(R.id.layout_pager, mMallFragment);
                break;
            case 1:
                if (mInformationFragment == null) mInformationFragment = new InformationFragment();
                addFragment(R.id.layout_pager, mInformationFragment);
                break;
            case 2:
                if (mThinkTankFragment == null) mThinkTankFragment = new ThinkTankFragment();
                addFragment(R.id.layout_pager, mThinkTankFragment);
                break;
            case 3:
                if (mMineFragment == null) mMineFragment = new MineFragment();
                addFragment(R.id.layout_pager, mMineFragment);
                break;

        }
    }

    private void addFragment(int containerViewId, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            // Hides every other added tab, not just mCurrentFragment, which is null right after a
            // restore.
            for (Fragment other : new Fragment[]{mMallFragment, mInformationFragment, mThinkTankFragment, mMineFragment}) {
                if (other != null && other != fragment && other.isAdded()) {
                    fragmentTransaction.hide(other);
                }
            }
            if (fragment.isAdded()) {
                // 如果fragment已经被添加到manager里的，显示它不要二次添加
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment).show(fragment);
                } else {
                    fragmentTransaction.show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment).add(
                            containerViewId, fragment, fragment.getClass().getName());
                } else {
                    fragmentTransaction.add(containerViewId, fragment, fragment.getClass().getName());
                }
            }
            mCurrentFragment = fragment;
            // A plain commit throws IllegalStateException if it runs after the activity's state
            // has been saved, unlike commitAllowingStateLoss in JPTabMainActivity.
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {  //双击退出App
        exit();
    }

    private void exit() {
        // Same two-second window: presses at 10000 and 11800 ms post the exit event, while presses
        // at 10000 and 12100 show the hint twice.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Event.ExitEvent exitEvent = new Event.ExitEvent();
            exitEvent.exit = true;
            RxBus.getInstance().post(exitEvent);
        }
    }
}
