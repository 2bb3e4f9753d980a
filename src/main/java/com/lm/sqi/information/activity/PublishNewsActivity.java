/*
 * Hosts two tabs, publish and publish history, that swap fragments in one container. initWidget
 * builds the tabs and selects one. Each selection reaches onTabSelected, which creates or reuses
 * that tab's fragment and hands it to addFragment to hide the others and show or add it. Fragments
 * are tagged with their class name, so they can be looked up again after a restore. Touches ending
 * outside the focused view close the soft keyboard.
 */
package com.lm.sqi.information.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.graphics.Color;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.information.frament.NewsPublishFragment;
import com.lm.sqi.information.frament.NewsPublishHistoryFragment;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.Objects;

/**
 * 发布资讯
 */
@Route(path = "/news/publishNewsActivity")
public class PublishNewsActivity extends BaseMvpAcitivity implements XTabLayout.OnTabSelectedListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.xtl_layout)
    XTabLayout mXtlLayout;
    @BindView(R.id.fl_publish)
    FrameLayout mFlPublish;

    private String[] mTitles;
    /**
     * Fragment shown last; addFragment hides it before showing the next one.
     */
    private Fragment mCurrentFragment;
    private NewsPublishFragment mPublishFragment;
    private NewsPublishHistoryFragment mPublishHistoryFragment;
    /**
     * PUBLISH and PUBLISH_HISTORY are indexes into mTitles, which also serve as tab tags.
     */
    public static final int PUBLISH = 0;
    public static final int PUBLISH_HISTORY = 1;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // After a restore the tab fragments are back in the manager; reuse them instead of adding new ones.
        mPublishFragment = (NewsPublishFragment) getSupportFragmentManager().findFragmentByTag(NewsPublishFragment.class.getName());
        mPublishHistoryFragment = (NewsPublishHistoryFragment) getSupportFragmentManager().findFragmentByTag(NewsPublishHistoryFragment.class.getName());

        String title = getIntent().getStringExtra("title");
        mTitlebar.getCenterTextView().setText(title);
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                finish();
            }
        });
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));

        //设置监听器，监听当前tab状态
        mXtlLayout.addOnTabSelectedListener(this);
        // The titles double as tab tags; onTabSelected compares tags against these exact strings.
        mTitles = new String[]{"我要发布",  "我的发布历史"};
        //添加Tab
        for (String mTitle : mTitles) {
            //从XTabLayout新建一个Tab
            XTabLayout.Tab tab = mXtlLayout.newTab();
            tab.setText(mTitle);
            tab.setTag(mTitle);
            mXtlLayout.addTab(tab);
        }
        //设置默认显示页面
        int pos = 0;
        // A requested tab at or past the tab count falls back to 0, so with two titles "pos" 5
        // opens the publish tab.
        int requestedTab = getIntent().getIntExtra("pos", 0);
        if (requestedTab < mTitles.length) {
            pos = requestedTab;
        }
        XTabLayout.Tab tabAt = mXtlLayout.getTabAt(pos);
        // Selecting a tab calls onTabSelected, because the listener was registered before the tabs
        // were added.
        tabAt.select();

    }

    /**
     * 添加fragment
     */
    private void addFragment(int container, Fragment fragment) {

        // A null fragment makes this a no-op with no transaction.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Hides every known tab fragment other than the target. This matters after a restore,
            // when mCurrentFragment is still null but restored fragments may be visible.
            for (Fragment other : new Fragment[]{mPublishFragment, mPublishHistoryFragment}) {
                if (other != null && other != fragment && other.isAdded()) {
                    transaction.hide(other);
                }
            }
            // An already added fragment is only shown, keeping its view and state. A new one is
            // added with its class name as tag, matching the lookups in initWidget.
            if (fragment.isAdded()) {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).add(container, fragment, fragment.getClass().getName());

                } else {
                    transaction.add(container, fragment, fragment.getClass().getName());
                }
            }

            mCurrentFragment = fragment;

            // commit is asynchronous. Calling it after the activity has saved its state throws
            // IllegalStateException.
            transaction.commit();
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {

        // Every tab made in initWidget carries its title as a tag, so a missing tag fails fast
        // here.
        String tag = (String) Objects.requireNonNull(tab.getTag());
        if (tag.equals(mTitles[PUBLISH])) {
                 // The fragment is built once and reused, so later selections take addFragment's
                 // show branch and keep its state.
                 if (mPublishFragment == null) {
                     mPublishFragment = new NewsPublishFragment();
                 }
                 addFragment(R.id.fl_publish, mPublishFragment);
        }
        if (tag.equals(mTitles[PUBLISH_HISTORY])) {
            if (mPublishHistoryFragment == null) {
                mPublishHistoryFragment = new NewsPublishHistoryFragment();
            } else {
                // A reused history reloads, so a post published since it was built shows up.
                mPublishHistoryFragment.onRefresh(null);
            }
            addFragment(R.id.fl_publish, mPublishHistoryFragment);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    /**
     * 点击edittext外部 让软键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger-up with some view focused, hideSoftInput decides from the touch position
        // whether to close the keyboard. Both branches do the same thing.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null) {
                if (!(v instanceof EditText)) {
                    hideSoftInput(v.getWindowToken(), ev, v);
                } else {
                    hideSoftInput(v.getWindowToken(), ev, v);
                }
            }
        }
        // The event is always passed on, so closing the keyboard never blocks the touch.
        return super.dispatchTouchEvent(ev);
    }

    private void hideSoftInput(IBinder token, MotionEvent event, View v) {
        int[] pos = {0, 0};
        // The view's window position and the event's coordinates are compared directly, both
        // relative to this window.
        v.getLocationInWindow(pos);
        int left = pos[0];
        int top = pos[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        boolean flag = false;
        // The bounds are strict. For a view at left 100 and width 200, a touch at x = 300 counts
        // as outside, and the keyboard closes.
        if (event.getX() > left && event.getX() < right &&
                event.getY() > top && event.getY() < bottom) {
            flag = true;
        }
        if (!flag) {
            if (token != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Switches tabs by index with the same bound as initWidget: 2 or more selects tab 0, and
     * smaller values select that tab.
     */
    public void setSelect(int tagUnion) {
        int pos = 0;
        //做边界判断
        if (tagUnion >= mTitles.length) {
            pos = pos;
        } else {
            pos = tagUnion;
        }
        XTabLayout.Tab tabAt = mXtlLayout.getTabAt(pos);
        tabAt.select();
    }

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
        return R.layout.activity_news_publish;
    }
}
