/*
 * Shows the user's orders as five tabbed pages. Each page is a MineOrderFragment that is given a
 * 1-based "pos" argument. initWidget styles the title bar and makes any of its actions close the
 * screen. processLogic then builds the fragments, links them to the ViewPager and the tab strip,
 * and selects the tab named by the launching intent's "pos" extra. Both MVP factory methods return
 * null.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.information.adapter.NewsPageAdapter;
import com.lm.sqi.mine.frament.MineOrderFragment;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/mine/OrderListActivity")
public class OrderListActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.ivSend)
    ImageView ivSend;

    @Override
    protected void initWidget() {
        // The layout's send icon is hidden on this screen.
        ivSend.setVisibility(View.GONE);
        mTitlebar.getCenterTextView().setText("我的订单");
        mTitlebar.getCenterTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.black));

        mTitlebar.getRightImageButton().setVisibility(View.GONE);
        mTitlebar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        // Every title bar action finishes the activity, whichever button fired it.
        mTitlebar.setListener((view, action, extra) -> finish());

        //设置返回按钮图标
        mTitlebar.getLeftTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable
                (mActivity, R.mipmap.nav_common_icon_back_b), null, null, null);
    }

    /**
     * The loop count 5 matches the five titles in strs, which go to the adapter together with the
     * fragment list.
     */
    private void initAdapter() {
        int curPos=0;

        List<Fragment> mList =new ArrayList<>();

        String[] strs = new String[]{"待付款", "待收货", "已完成", "已取消", "待评价"};
        for (int i = 0; i < 5; i++) {

            MineOrderFragment fragment=new MineOrderFragment();
            Bundle bundle = new Bundle();
            // Tab index i is passed as i+1, so the fragments receive 1 to 5; for example, the
            // third tab (i=2) gets pos 3.
            bundle.putInt("pos", i+1);
            fragment.setArguments(bundle);

            mList.add(fragment);
        }

        mVpViewPage.setOffscreenPageLimit(1);//保存1个页面
        NewsPageAdapter mPageAdapter = new NewsPageAdapter(getSupportFragmentManager(),mList,Arrays.asList(strs));
        mVpViewPage.setAdapter(mPageAdapter);

        //与ViewPager联动
        mTabNews.setupWithViewPager(mVpViewPage);
        // This later limit of 4 replaces the earlier 1, so all five pages (the current one plus
        // four others) are kept once created.
        mVpViewPage.setOffscreenPageLimit(4);//保存4个页面

        //接收传递过来的pos
        curPos=getIntent().getIntExtra("pos", 0);
        // An out-of-range extra such as 5 or 7 falls back to the first tab. When there is no "pos"
        // extra, the default 0 also selects the first tab.
        if (curPos>=5){
            curPos=0;
        }
        // This must run after setupWithViewPager, which creates the tabs that getTabAt looks up.
        mTabNews.getTabAt(curPos).select();

    }

    @Override
    protected void processLogic() {
        initAdapter();
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        // The fragment_news layout supplies the title bar, tab strip, pager and send icon bound
        // above.
        return R.layout.fragment_news;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
