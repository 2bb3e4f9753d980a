/*
 * Shows a record list with a header row, the presenter's getDetailList results, an empty view when
 * a reply has no entries and, once enough rows arrive, a footer leading to a longer record screen.
 * onResume and loadListData both request data with type2. getDetailListSuccess stores the reply,
 * and notifyData pushes it into the adapter and the header count. Tapping the header's exchange
 * row opens the exchange screen, first playing a reward video when the ad switch is "1". The coin
 * value from the last reply becomes that screen's title.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DetailListAdapter6;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.mvp.contract.DetailList6Contract;
import com.lm.sqi.mine.mvp.presenter.DetailList6Presenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/DetailListActivity6")
public class DetailListActivity6 extends BaseMvpListActivity2<DetailList6Contract.View, DetailList6Contract.Presenter> implements DetailList6Contract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private RelativeLayout rl_item2, rl_foot;
    private LinearLayout ll_item;
    private TextView tv_deal_detail_count, tv_topic_title, tv_topic_title2,tv_topic_title3, tv_topic_content, tv_put_forward;
    /**
     * Holds the flag from the last loadListData call. onResume reuses it, and notifyData replaces
     * the adapter data only when it is true.
     */
    private boolean isRefresh;
    private ImageView iv_deal_detail_icon;
    RewardVideoAD rewardVideoAD;
    Bundle jumpBundle;
    private String sugarTitle,coin;
    String topbar_title, module;
    /**
     * type2 is the value sent to the presenter in every request. It stays 0 unless the intent
     * carries a "type2" extra.
     */
    int type = 0,type2=0,sugarInter;
    @Override
    public DetailList6Contract.Presenter createPresenter() {
        return new DetailList6Presenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(DetailListActivity6.this, false, Color.parseColor("#2D2C34"));
        // The adapter and header are built first, so tv_deal_detail_count exists before any reply
        // reaches notifyData. rlRefreshLayout is assigned so that it is already set when
        // super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titlebar.setListener((v, action, extra) -> {
            // Title bar action code 2 closes the screen; every other action is ignored.
            if (action == 2) {
                finish();
            }
        });
        // A jumpBundle extra overrides the title, module and type taken from the intent. A key
        // missing from the bundle yields null for the strings and 0 for type.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        titlebar.getCenterTextView().setText(topbar_title);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with a null module and the isRefresh value from the last
        // loadListData call, which is false before any such call.
        mPresenter.getDetailList(isRefresh, null,type2);
    }

    @Override
    public void loadListData(boolean isRefresh, Object module, int page, int size) {
        // The flag is kept for notifyData. page and size are not passed on to the presenter.
        this.isRefresh = isRefresh;
        mPresenter.getDetailList(isRefresh, module,type2);
    }

    @Override
    protected void processLogic() {

    }

    private List<DetailListBean.Data> beanList;
    private DetailListBean bean;
    private DetailListAdapter6 adapter;
    private void initAdapter() {
        beanList=new ArrayList<>();
        adapter = new DetailListAdapter6((ArrayList<DetailListBean.Data>) beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity).
                setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        adapter.addHeaderView(getHeaderView());
        // setHeaderAndEmpty is enabled before any reply arrives, ahead of the empty view that
        // notifyData may install.
        adapter.setHeaderAndEmpty(true);
    }


    /**
     * Set once the footer has been added, so later replies never add a second one.
     */
    private boolean isAdd = false;

    /**
     * Same header layout as DetailListActivity5 but with a different icon. References to its views
     * are kept for notifyData.
     */
    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.item_detail_top3, null);
        iv_deal_detail_icon = headerView.findViewById(R.id.iv_deal_detail_icon);
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_gouwuquan_details);
        tv_deal_detail_count = headerView.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = headerView.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = headerView.findViewById(R.id.tv_topic_title2);
        tv_topic_content = headerView.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = headerView.findViewById(R.id.tv_topic_title3);
        rl_item2 = headerView.findViewById(R.id.rl_item2);
        rl_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With ads enabled, a reward video is shown before the exchange page opens
                if ("1".equals(App.model.getAd_switch())) {
                    // The ad is created and loaded only when ClickUtils.isFastClick() returns
                    // true; otherwise the click does nothing.
                    if (ClickUtils.isFastClick()) {
                        rewardVideoAD = new RewardVideoAD(DetailListActivity6.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {
                                rewardVideoAD.showAD();

                            }

                            @Override
                            public void onVideoCached() {
                            }

                            @Override
                            public void onADShow() {
                            }

                            @Override
                            public void onADExpose() {
                            }

                            @Override
                            public void onReward(Map<String, Object> map) {
                            }

                            @Override
                            public void onADClick() {
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onADClose() {
                                // Both closing the video and an ad error open the exchange screen,
                                // so the user reaches it either way. coin is null until the first
                                // reply arrives.
                                withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title",coin).navigation();
                            }

                            @Override
                            public void onError(AdError error) {
                                withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title",coin).navigation();
                            }
                        });
                        rewardVideoAD.loadAD();
                    }
                }else{
                    withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title",coin).navigation();
                }
            }
        });
        // The header is inflated without a parent, so its params are set here. -1 is MATCH_PARENT:
        // full width, wrapped height.
        headerView.setLayoutParams(new DrawerLayout.LayoutParams(-1, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }


    /**
     * Builds the footer that opens the longer record screen with a fixed title. Only notifyData
     * calls this, and at most once.
     */
    private View getFooterView() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View headerView = layoutInflater.inflate(R.layout.footer_view, null);
        rl_foot = headerView.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(view -> {
            withValueActivity("/mine/DetailListMoreActivity6").
                    withString("topbar_title", "更多记录").
                    navigation();
        });
        headerView.setLayoutParams(new DrawerLayout.LayoutParams(-1, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public int getContentId() {
        // Reuses DetailListActivity5's layout, which must contain the three ids looked up by
        // DetailListActivity6_ViewBinding.
        return R.layout.activity_detail_list5;
    }

    @Override
    public DetailList6Contract.View createView() {
        return this;
    }


    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        // The reply is stored before the null check, so bean can become null. A null reply leaves
        // the list, coin and header count unchanged.
        this.bean = bean;
        if (bean == null) {
            return;
        }
        beanList = bean.getData();
        coin=bean.getCoin();
        notifyData();
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> list) {

    }


    /**
     * Example: a refresh reply with 0 entries replaces the data and sets the empty view. A refresh
     * with 12 entries replaces the data and adds the footer once. With isRefresh false, the
     * adapter is not given the new list, but the checks and the count still run.
     */
    private void notifyData() {
        if (beanList == null) {
            return;
        }

        if (isRefresh) {
            adapter.setNewData(beanList);
        }

        // This runs on every empty reply, not just the first, and each time installs a freshly
        // inflated empty view.
        if(beanList.size()<=0) {
            adapter.setEmptyView(getEmptyView());
        }

        if (!isAdd && beanList.size() >= 10) {
            adapter.addFooterView(getFooterView());
            isAdd = true;
        }
        // bean is non-null here, and the header shows its vouchers value rather than the ticket
        // value that DetailListActivity5 shows.
        tv_deal_detail_count.setText(bean.getVouchers());
    }

    /**
     * The view is inflated without a parent on each call, so no view instance is shared between
     * empty replies.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }



}
