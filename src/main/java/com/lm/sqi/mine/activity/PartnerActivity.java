/*
 * Shows partner data across four tabbed periods (today, week, month, year), each with its own
 * amount. The presenter's getPartnerData runs in processLogic and again on every onResume. Its
 * result arrives in getDataSuccess, which collects the four amounts and then builds or refreshes
 * the pages through PartnerFragmentAdapter. The title bar either closes the screen or opens the
 * withdrawal record list.
 */
package com.lm.sqi.mine.activity;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.adapter.PartnerFragmentAdapter;
import com.lm.sqi.mine.bean.PartnerItemBean;
import com.lm.sqi.mine.mvp.contract.PartnerItemContract;
import com.lm.sqi.mine.mvp.presenter.PartnerItemPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人页面
 */
@Route(path = "/mine/PartnerActivity")
public class PartnerActivity extends BaseMvpAcitivity<PartnerItemContract.View, PartnerItemContract.Presenter> implements PartnerItemContract.View {
    /**
     * Set from the "topbar_title" intent extra by the generated ARouter injector, then shown as
     * the centre title.
     */
    @Autowired
    String topbar_title = "";
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PartnerFragmentAdapter adapter;
    /**
     * Holds the latest result from getDataSuccess; its getData list feeds the adapter.
     */
    private PartnerItemBean bean;
    /**
     * Today, week, month and year amounts, in the same order as titles.
     */
    private List<String> moneyList;
    private List<String> titles;

    @Override
    public PartnerItemContract.Presenter createPresenter() {
        return new PartnerItemPresenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        titlebar.setListener((v, action, extra) -> {
            // 2: 左侧按钮, 3: 右侧文字
            if (action == 2) {
                finish();
            } else if (action == 3) {
                // Opens the record list titled as withdrawal records, passing fixed extras module
                // "Log" and type "1013".
                withValueActivity("/mine/DealListActivity")
                        .withString("topbar_title", "提现记录")
                        .withString("module", "Log")
                        .withString("type", "1013")
                        .navigation();
            }
        });
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {
        mPresenter.getPartnerData();
    }

    @Override
    public void getDataSuccess(PartnerItemBean data) {
        bean = data;
        // bean is stored before the null check, so a null result clears it but leaves the existing
        // pages as they are.
        if (data == null) return;
        moneyList = new ArrayList<>();
        moneyList.add(data.getToday());
        moneyList.add(data.getWeek());
        moneyList.add(data.getMonth());
        moneyList.add(data.getYear());
        initViewPager();
    }

    private void initViewPager() {
        titles = new ArrayList<>();
        titles.add("今天");
        titles.add("本周");
        titles.add("本月");
        titles.add("本年");
        // The adapter is built only on the first result. Later results, such as those from each
        // onResume, replace its data through setFragments, so the pager and tabs are not wired
        // again.
        if (adapter ==null) {
            adapter = new PartnerFragmentAdapter(getSupportFragmentManager(), bean.getData(),moneyList, titles);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(4);
            xTablayout.setupWithViewPager(viewPager);
            xTablayout.setupWithViewPager(viewPager);
        } else {
            adapter.setFragments(bean.getData(),moneyList, titles);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests fresh data each time the screen returns to the foreground; getDataSuccess then
        // updates the existing adapter.
        mPresenter.getPartnerData();
    }

    @Override
    public PartnerItemContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_partner;
    }
}
