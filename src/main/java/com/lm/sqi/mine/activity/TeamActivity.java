/*
 * Team overview screen: after start it requests partner data from the presenter and, when
 * getDataSuccess receives it, fills the team, active and direct-active counters. It then builds
 * four period entries (today, week, month, year) from the response and pairs them by index with
 * four tabs, each backed by a TeamItemFragment that also receives the response's data. The title
 * bar closes the screen or opens a deal list filtered for invalid direct members.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.bean.TeamItemBean;
import com.lm.sqi.mine.bean.TeamItemNumBean;
import com.lm.sqi.mine.frament.TeamItemFragment;
import com.lm.sqi.mine.mvp.contract.TeamItemContract;
import com.lm.sqi.mine.mvp.presenter.TeamItemPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/TeamActivity")
public class TeamActivity extends BaseMvpAcitivity<TeamItemContract.View, TeamItemContract.Presenter> implements TeamItemContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.tvCount2)
    TextView tvCount2;
    @BindView(R.id.tvCount3)
    TextView tvCount3;
    @BindView(R.id.tvCount4)
    TextView tvCount4;

    /**
     * Filled once per initViewPager call with one fragment per tab, in tab order.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public TeamItemContract.Presenter createPresenter() {
        return new TeamItemPresenter();
    }

    /**
     * Set by the ARouter injector from the intent; stays empty when no title extra is supplied.
     */
    String topbar_title = "";

    private List<TeamItemNumBean> numBeans;
    private TeamItemBean bean;

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        titlebar.setListener((v, action, extra) -> {
            // Action 2 closes the screen; action 3 opens the deal list with fixed type, module,
            // title and type2 extras.
            if (action == 2) {
                finish();
            }else if(action == 3){
                withValueActivity("/mine/DealListActivity")
                        .withString("type","1015")
                        .withString("module","Log")
                        .withString("topbar_title", "直推无效会员")
                        .withString("type2", "3")
                        .navigation();
            }
        });

        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {
        // Must be created before the presenter call, because getDataSuccess appends to it.
        numBeans = new ArrayList();
        mPresenter.getPartnerData();
    }

    @Override
    public void getDataSuccess(TeamItemBean bean) {
        this.bean = bean;

        // A null response stops here, so no counters are set and no pages are built.
        if (bean == null) {
            return;
        }
        tvCount1.setText("团队人数:"+bean.team_num);
        tvCount2.setText("有效人数:"+bean.active_num);
        tvCount3.setText("直推有效人数:" +bean.getZt_active_num());
        // Entries are added in the order today, week, month, year, which initViewPager relies on
        // when indexing by tab position.
        numBeans.add(new TeamItemNumBean(bean.getToday().getNum(),bean.getToday().getStr()));
        numBeans.add(new TeamItemNumBean(bean.getWeek().getNum(),bean.getWeek().getStr()));
        numBeans.add(new TeamItemNumBean(bean.getMonth().getNum(),bean.getMonth().getStr()));
        numBeans.add(new TeamItemNumBean(bean.getYear().getNum(),bean.getYear().getStr()));

        initViewPager();
    }

    private void initViewPager() {

        List<String> tabs = new ArrayList<>();
        tabs.add("今天");
        tabs.add("本周");
        tabs.add("本月");
        tabs.add("本年");


        for (int i = 0; i < tabs.size(); i++) {
            // Index i pairs tab label i with numBeans entry i, so numBeans needs at least four
            // entries before this runs.
            fragments.add(TeamItemFragment.getInstance(numBeans.get(i),bean.getData()));
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragments,tabs);
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps every page alive while swiping, so no fragment is recreated.
        viewPager.setOffscreenPageLimit(4);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.setupWithViewPager(viewPager);
    }

    @Override
    public TeamItemContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_team;
    }

}
