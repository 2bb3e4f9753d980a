/*
 * Shows a wallet screen: a header with a balance and top-up and withdrawal buttons sits above a
 * list of detail rows fetched through DetailListPresenter's getYuEList. loadListData and onResume
 * both issue that request with the stored type. getDetailListSuccess writes the balance into the
 * header and hands the returned rows to the adapter through notifyData. Route extras fill the
 * title, module and type fields, and a jumpBundle, when present, overrides them in initWidget.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DetailListAdapter;
import com.lm.sqi.mine.adapter.PutWayAdapter;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.bean.PutWayBean;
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

@Route(path = "/mine/DetailListActivity")
public class DetailListActivity extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {


    /**
     * Set from route extras by DetailListActivity$$ARouter$$Autowired, and replaced from
     * jumpBundle in initWidget when that bundle is present.
     */
    String topbar_title;
    String module;
    /**
     * Sent as the list type to getYuEList. It stays 0 when neither the intent nor jumpBundle
     * supplies it, because Bundle.getInt also returns 0 for a missing key.
     */
    int type = 0;
    Bundle jumpBundle;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;//钱包详情

    /**
     * Records whether the latest load is a refresh. notifyData swaps in new rows only when it is
     * true, and onResume always sets it to true.
     */
    private boolean isRefresh;
    private List<DetailListBean.Data> beanList;

    private List<PutWayBean> infoList;
    private DetailListAdapter adapter;
    /**
     * The refresh layout object from the latest loadListData call, kept so onResume can pass it
     * again to getYuEList. It is null until loadListData has run.
     */
    private Object layout;
    PutWayAdapter putWayAdapter;

    RewardVideoAD rewardVideoAD;

    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count;
    private TextView tv_deal_detail_money;
    private TextView tv_put_forward;
    TextView tv_put_chongzhi;

    /**
     * The popup's views and adapter are created once in initCardPop, where a null contentView
     * marks the first call.
     */
    CustomPopWindow popWindow;
    RecyclerView rlv;
    TextView tvType, tvAdd;
    View contentView;

    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list2;
    }

    /**
     * rlRefreshLayout is assigned before super.initWidget() so the inherited setup sees this
     * screen's SmartRefreshLayout. initAdapter runs first so the list already has its adapter and
     * header.
     */
    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();

        // Action 2 closes the screen. Action 3 opens the deal list for withdrawal records, with
        // module Log and type "1013". Any other action is ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                withValueActivity("/mine/DealListActivity")
                        .withString("topbar_title", "提现记录")
                        .withString("module", "Log")
                        .withString("type", "1013")
                        .navigation();
            }
        });

        // Values from jumpBundle replace the separate extras. A key missing from the bundle yields
        // a null string or a type of 0.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {

    }

    /**
     * pageNo and pageSize are not used. The request depends only on isRefresh, layout and type.
     */
    @Override
    public void loadListData(boolean isRefresh, Object layout, int pageNo, int pageSize) {
        this.isRefresh = isRefresh;
        this.layout = layout;
        mPresenter.getYuEList(isRefresh, layout, type);
    }

    private void initAdapter() {

        // The adapter starts with this empty list. Later loads replace the list through setNewData
        // in notifyData instead of adding to it.
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter(beanList);
        // The header is added before the adapter is attached, so it takes adapter position 0 and
        // each data row sits one position further down.
        View headerView = getHeaderView();
        adapter.addHeaderView(headerView);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.setAdapter(adapter);
        rlvDealList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailListBean.Data data = (DetailListBean.Data) adapter.getData().get(position);

                // Opens the deal list for the tapped row, passing its title, type "1023" and the
                // row's source as type2.
                withValueActivity("/mine/DealListActivity")
                        .withString("module", "Log")
                        .withString("topbar_title", data.getTitle())
                        .withString("type", "1023")
                        .withString("type2", data.getSource())
                        .navigation();

                // notifyItemChanged counts the header at position 0, so the data row at position
                // is redrawn at position + 1. For example, the first row (0) is refreshed at
                // adapter position 1.
                adapter.notifyItemChanged(position + 1);
            }
        });
    }

    /**
     * 头部
     */
    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout params are set explicitly before the view is
        // returned.
        View view = inflater.inflate(R.layout.item_detail_top, null);

        iv_deal_detail_icon = view.findViewById(R.id.iv_deal_detail_icon);
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_qianbao);
        tv_deal_detail_count = view.findViewById(R.id.tv_deal_detail_count);
        tv_deal_detail_money = view.findViewById(R.id.tv_deal_detail_money);
        tv_put_forward = view.findViewById(R.id.tv_put_forward);
        tv_put_chongzhi = view.findViewById(R.id.tv_put_chongzhi);
        // The top-up button opens the recharge screen with module Log.
        tv_put_chongzhi.setOnClickListener(v -> {
            withValueActivity("/mine/chongZhiActivity")
                    .withString("module", "Log")
                    .navigation();//充值

        });
        tv_put_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the app-wide ad switch is "1", withdrawal first goes through a reward
                // video. Otherwise PutForwardActivity opens directly.
                if ("1".equals(App.model.getAd_switch())) {

                    // The ad is created and loaded only when ClickUtils.isFastClick() returns
                    // true. When it returns false, the tap does nothing, not even navigation.
                    if (ClickUtils.isFastClick()) {
                        //激励视频
                        rewardVideoAD = new RewardVideoAD(DetailListActivity.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {
                                // The video is shown as soon as it has loaded.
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


                                // The withdrawal screen opens once the ad closes. onError opens
                                // the same screen when the ad fails, so the user reaches it either
                                // way.
                                withValueActivity("/mine/PutForwardActivity")
                                        .withString("module", "Log")
                                        .navigation();//提现方式
                            }

                            @Override
                            public void onError(AdError adError) {
                                Log.e("123123错误", adError.getErrorMsg());

                                withValueActivity("/mine/PutForwardActivity")
                                        .withString("module", "Log")
                                        .navigation();//提现方式
                            }
                        });
                        // loadAD starts the request, and the listener above handles everything
                        // after it.
                        rewardVideoAD.loadAD();

                    }

                } else {
                    withValueActivity("/mine/PutForwardActivity")
                            .withString("module", "Log")
                            .navigation();//提现方式

                }


            }
        });
        view.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    //底部弹窗
    private void initCardPop() {
        PutWayBean putWayBean = new PutWayBean();
        putWayBean.setWayName("提现到银行卡");

        PutWayBean putWayBean1 = new PutWayBean();
        putWayBean1.setWayName("提现到支付宝");

        infoList = new ArrayList<>();
        infoList.add(putWayBean);
        infoList.add(putWayBean1);

        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(view -> {
                withValueActivity("/forward/EditBankCardActivity")
                        .withString("type", "1")//添加提现卡
                        .navigation();


            });
            // changeState reads infoList, so it must run after the two options have been added.
            changeState();

            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            putWayAdapter = new PutWayAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(putWayAdapter);

            putWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped option as default and lets the adapter update its selection
                    // display before the screen changes.
                    infoList.get(position).setIs_def(1);
                    putWayAdapter.changeState(position);
                    // Index 0 is the first option added to infoList and index 1 the second. Only
                    // the second passes type along.
                    if (position == 0) {
                        withValueActivity("/mine/PutForwardActivity")
                                .withString("module", "Log")
                                .navigation();//提现方式

                    } else if (position == 1) {
                        withValueActivity("/mine/PutAliActivity")
                                .withString("module", "Log")
                                .withInt("type", type)
                                .withString("module", module)
                                .navigation();//提现方式ali

                    }
                    // popWindow is the popup created at the end of the most recent initCardPop
                    // call.
                    popWindow.dissmiss();
                }
            });

        } else {
            changeState();
            putWayAdapter.setNewData(infoList);
        }

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llDetail, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the type label and hides the add-card button when infoList has entries, and does the
     * reverse when it is empty. tvType and tvAdd exist only after the first initCardPop.
     */
    private void changeState() {
        //切换按钮状态
        tvType.setText(" 选择到账方式");
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getDetailListSuccess(DetailListBean b) {
        // The balance text is set from the response even when its rows are null. notifyData then
        // decides whether the rows reach the adapter.
        beanList = b.getData();
        tv_deal_detail_count.setText(b.getMoney());//收支明细余额
        notifyData();
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> b) {
    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 b2) {
    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> b) {

    }

    /**
     * Returns early when the response had no rows. Only on a refresh are the header at position 0
     * redrawn and the new list handed to the adapter.
     */
    private void notifyData() {
        if (beanList == null) {
            return;
        }

        if (isRefresh) {
            adapter.notifyItemChanged(0);
            adapter.setNewData(beanList);
        }
    }


    /**
     * Reloads as a refresh every time the screen resumes, using the layout from the last
     * loadListData call, which is null if none has run yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = true;
        mPresenter.getYuEList(true, layout, type);
    }
}
