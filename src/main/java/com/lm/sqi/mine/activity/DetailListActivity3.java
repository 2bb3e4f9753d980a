/*
 * Shows a header card above a list of records for the "/mine/DetailListActivity3" route, with data
 * loaded through a DetailListPresenter. Each resume and each loadListData call asks the presenter
 * for the list with type2. A response reaches getDetailListSuccess, which stores the coin and
 * sugar_today values that the header's click handlers read, then hands the rows to notifyData. The
 * header is attached once, in initAdapter. A footer linking to more records is added at most once,
 * the first time a response holds ten or more rows. The title bar's right action either plays a
 * reward video first or opens the transfer-out screen directly, depending on the global ad switch.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lm.sqi.mine.adapter.DetailListAdapter3;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.mvp.contract.DetailListContract;
import com.lm.sqi.mine.mvp.presenter.DetailListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/DetailListActivity3")
public class DetailListActivity3 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private DetailListAdapter3 adapter;
    /**
     * Starts as the empty list given to the adapter and is then replaced by each response's data.
     * The adapter only receives the new list when isRefresh is true.
     */
    private List<DetailListBean.Data> beanList;
    private DetailListBean bean;
    /**
     * Set only in loadListData and read in onResume and notifyData. It stays false until
     * loadListData first runs.
     */
    private boolean isRefresh;

    /**
     * Keeps the footer to a single instance for the activity's lifetime, even if later responses
     * drop below ten rows.
     */
    private boolean isAdd = false;
    private ImageView iv_deal_detail_icon;

    private TextView tv_deal_detail_count;

    private TextView tv_topic_title;
    private TextView tv_topic_title2;
    private TextView tv_topic_content;
    private TextView tv_topic_title3;

    private RelativeLayout rl_foot;
    private RelativeLayout rl_item2;
    private LinearLayout ll_item;

    /**
     * Filled by the route injector from intent extras. When jumpBundle is present, its values
     * replace topbar_title, module and type in initWidget.
     */
    String topbar_title;
    String module;
    Bundle jumpBundle;
    int type = 0;
    int type2 = 0;
    /**
     * Held in a field so that onADLoad can call showAD on the instance being loaded. Each accepted
     * click replaces it with a new instance.
     */
    RewardVideoAD rewardVideoAD;
    /**
     * These three are copied from the latest response and read by the header's click handlers.
     * Before the first response they are null, or 0 for sugarInter.
     */
    private String coin;
    private String sugarTitle;
    private int sugarInter;


    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        // The adapter and header are built, and srlLayout is handed to the inherited
        // rlRefreshLayout, before super.initWidget runs, so both exist when the base setup
        // executes.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the screen and action 3 leads to the YuanDouZhuanChuActivity
                // route. Any other action is ignored.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    // The video plays only when the ad switch is exactly "1". Any other value,
                    // including null, goes straight to the transfer screen.
                    if (("1").equals(App.model.getAd_switch())) {
                        // When isFastClick returns false the click does nothing at all: no ad and
                        // no navigation.
                        if (ClickUtils.isFastClick()) {
                            rewardVideoAD = new RewardVideoAD(DetailListActivity3.this, "YOUR_REWARD_POS_ID", new RewardVideoADListener() {
                                @Override
                                public void onADLoad() {
                                    // Shows the video as soon as it loads instead of waiting for
                                    // onVideoCached.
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
                                    // Navigation is tied to closing the ad, not to onReward, so
                                    // the transfer screen opens whether or not a reward was
                                    // reported.
                                    withValueActivity("/mine/YuanDouZhuanChuActivity").withString("topbar_title", "转出").withString("module", "Log").navigation();
                                }

                                @Override
                                public void onError(AdError adError) {
                                    // A load or play failure is logged and still opens the same
                                    // transfer screen, so the user is not stranded when the ad
                                    // fails.
                                    Log.e("123123错误", adError.getErrorMsg());
                                    withValueActivity("/mine/YuanDouZhuanChuActivity").withString("topbar_title", "转出").withString("module", "Log").navigation();
                                }
                            });
                            rewardVideoAD.loadAD();
                        }
                    } else {
                        withValueActivity("/mine/YuanDouZhuanChuActivity").withString("topbar_title", "转出").withString("module", "Log").navigation();
                    }
                }
            }
        });
        // Values in jumpBundle win over the separate extras. A missing key yields null for the
        // strings and 0 for type.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }

        // The title is set only after the bundle override, so it shows the bundle's value when one
        // was passed.
        titlebar.getCenterTextView().setText(topbar_title);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with the last isRefresh value and a null tag, using type2 as the
        // list type.
        mPresenter.getDetailList(isRefresh, null, type2);
    }


    @Override
    public int getContentId() {
        return R.layout.activity_detail_list3;
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    @Override
    public void loadListData(boolean isRefresh, Object tag, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // The page and pageSize arguments are not forwarded. Only the refresh flag, the tag and
        // type2 reach the presenter.
        mPresenter.getDetailList(isRefresh, tag, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter3(beanList);
        // The divider setting also draws a line below the last row. The header is added once here,
        // so it stays above the rows for the adapter's whole life.
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));

        SuperDividerItemDecoration superDividerItemDecoration = new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)  //设置分割线颜色
                .setOrientation(LinearLayoutManager.VERTICAL).setIsShowLastDivide(true));    //设置布局方向
        rlvDealList.addItemDecoration(superDividerItemDecoration);
        rlvDealList.setAdapter(adapter);
        adapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mHeadView = inflater.inflate(R.layout.item_detail_top3, null);

        iv_deal_detail_icon = (ImageView) mHeadView.findViewById(R.id.iv_deal_detail_icon);
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_mine_yuandou);
        //奖励信息
        tv_deal_detail_count = (TextView) mHeadView.findViewById(R.id.tv_deal_detail_count);

        //关于奖励
        tv_topic_title = (TextView) mHeadView.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = (TextView) mHeadView.findViewById(R.id.tv_topic_title2);
        tv_topic_content = (TextView) mHeadView.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = (TextView) mHeadView.findViewById(R.id.tv_topic_title3);

        rl_item2 = (RelativeLayout) mHeadView.findViewById(R.id.rl_item2);
        rl_item2.setOnClickListener(v->{
            // Reads coin when clicked, so it passes the latest response's value, or null before
            // any response arrives.
            withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title", coin).navigation();
        });

        ll_item = (LinearLayout)mHeadView.findViewById(R.id.ll_item);
        // sugarInter is sent as a string extra; for example, 5 becomes "5".
        ll_item.setOnClickListener(v ->
                withValueActivity("/mine/DealListActivity")
                        .withString("module", "Log")
                        .withString("topbar_title", sugarTitle)
                        .withString("type", sugarInter + "")
                        .navigation()
        );
        // Inflating with a null parent leaves the view without layout params, so full width and
        // wrapped height are set here before it is returned.
        mHeadView.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mHeadView;
    }

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mHeadView = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) mHeadView.findViewById(R.id.rl_foot);
        // The footer leads to the DetailListMoreActivity3 route, which lists more records.
        rl_foot.setOnClickListener(v ->
                withValueActivity("/mine/DetailListMoreActivity3")
                        .withString("topbar_title", "更多记录").navigation()
        );

        mHeadView.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mHeadView;
    }


    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        this.bean = bean;

        // A null response still overwrites bean, then returns before any list, header or click
        // value is changed.
        if (null == bean) {
            return;
        }
        beanList = bean.getData();
        coin = bean.getCoin();
        sugarTitle = bean.getSugar_today().getTitle();
        sugarInter = bean.getSugar_today().getInter();


        notifyData();
    }

    /**
     * Paged and second-shape results are ignored; only getDetailListSuccess updates this screen.
     */
    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> bean) {
    }

    private void notifyData() {
        if (null == beanList) {
            return;
        }
        if (isRefresh) {
            // Without a refresh the new list is stored in beanList but not passed to the adapter.
            adapter.setNewData(beanList);
        }
        if (!isAdd) {    //只添加一次脚布局
            // Example: a 10-row response adds the footer and sets isAdd; a 9-row response does
            // not, so a later 12-row response can still add it.
            if (beanList.size() >= 10) {
                //添加脚布局
                adapter.addFooterView(getFooterView());
                isAdd = true;
            }

        }
        // The header count shows the response's coin value.
        tv_deal_detail_count.setText(bean.getCoin());
    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean) {
    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> listNext) {
    }

}
