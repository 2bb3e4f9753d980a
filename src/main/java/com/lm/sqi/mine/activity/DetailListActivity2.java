/*
 * Shows a points screen: a header with the balance, today's sugar entry, a coin entry and an
 * exchange box sits above a list of records fetched with getDetailList2 for type2.
 * getDetailListSuccess2 stores the response, and notifyData copies it into the adapter and the
 * header views. When ten or more rows arrive, a footer linking to more records is added once. The
 * exchange button sends the typed amount through MineModel and, on success, requests the list
 * again so the header and rows show the new totals.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DetailListAdapter2;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.mvp.contract.DetailListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.mine.mvp.presenter.DetailListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListActivity2")
public class DetailListActivity2 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {


    /**
     * Filled from route extras by DetailListActivity2$$ARouter$$Autowired. initWidget replaces
     * title, module and type from jumpBundle when that bundle is present.
     */
    String topbar_title;
    String module;
    int type = 0;
    /**
     * type2, not type, selects the records requested by getDetailList2.
     */
    int type2 = 0;
    Bundle jumpBundle;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private boolean isRefresh;
    private List<DetailListBean2.Data> beanList;
    private DetailListAdapter2 adapter;
    /**
     * The last non-null response, kept so notifyData can read the header values from it.
     */
    private DetailListBean2 bean;

    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count;

    private TextView tv_topic_title;
    private TextView tv_topic_title2;
    private TextView tv_topic_content;
    private TextView tv_topic_title3;
    private TextView tvPinCount;
    private TextView tvDuiCount;
    private EditText et_input;
    private TextView btnDui;//兑换

    private RelativeLayout rl_foot;

    private LinearLayout ll_item;
    private RelativeLayout rl_item2;
    /**
     * The header click targets read these, so they are null (sugarInter 0) until the first
     * response arrives.
     */
    private String sugarTitle, coin;
    private int sugarInter;
    /**
     * Prevents the footer from being added again on later reloads.
     */
    private boolean isAdd = false;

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
        return R.layout.activity_detail_list;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        initAdapter();
        // Assigned before super.initWidget() so the inherited setup sees this screen's refresh
        // layout. Every title bar action closes the screen.
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titlebar.setListener((v, action, extra) -> finish());

        // A key missing from jumpBundle yields a null string or a type of 0.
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

    @Override
    public void loadListData(boolean isRefresh, Object layout, int pageNo, int pageSize) {
        this.isRefresh = isRefresh;
        // pageNo and pageSize are not used. The request depends only on isRefresh, layout and
        // type2.
        mPresenter.getDetailList2(isRefresh, layout, type2);
    }

    private void initAdapter() {

        beanList = new ArrayList<>();
        adapter = new DetailListAdapter2(beanList);

        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);

        // The header is added after the adapter is attached. setHeaderAndEmpty(true) keeps the
        // header visible while the empty view shows.
        adapter.addHeaderView(getHeaderView());
        adapter.setHeaderAndEmpty(true);
    }

    /**
     * 头部
     */
    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_detail_top2, null);

        iv_deal_detail_icon = view.findViewById(R.id.iv_deal_detail_icon);
        tv_deal_detail_count = view.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = view.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = view.findViewById(R.id.tv_topic_title2);
        tv_topic_content = view.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = view.findViewById(R.id.tv_topic_title3);
        tvPinCount = view.findViewById(R.id.tvPinCount);
        tvDuiCount = view.findViewById(R.id.tvDuiCount);
        et_input = view.findViewById(R.id.et_input);
        btnDui = view.findViewById(R.id.btnDui);

        rl_item2 = view.findViewById(R.id.rl_item2);
        rl_item2.setOnClickListener(view1 -> {
            // Opens the exchange screen titled with the coin entry's title from the last response.
            withValueActivity("/mine/ExchangeIdealMoneyActivity")
                    .withString("topbar_title", coin)
                    .navigation();
        });

        ll_item = view.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(view1 -> {

            // Opens today's records. sugarInter is turned into the string type extra, so 5 becomes
            // "5".
            withValueActivity("/mine/DealListActivity")
                    .withString("module", "Log")
                    .withString("topbar_title", sugarTitle)
                    .withString("type", sugarInter + "")
                    .navigation();

        });

        view.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * 尾部
     */
    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer opens the more-records screen and is given full width and content height
        // because it is inflated without a parent.
        View view = inflater.inflate(R.layout.footer_view, null);

        rl_foot = view.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(view1 -> {
            withValueActivity("/mine/DetailListMoreActivity2")
                    .withString("topbar_title", "更多记录")
                    .navigation();
        });

        view.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 b2) {
        // A null response returns early and leaves the earlier data and header untouched.
        // getSugar_today() and getSugar_coin() are dereferenced directly, so both must be present
        // in a non-null response.
        this.bean = b2;
        if (bean == null) {
            return;
        }
        beanList = b2.getData();
        sugarTitle = b2.getSugar_today().getTitle();
        sugarInter = b2.getSugar_today().getInter();
        coin = b2.getSugar_coin().getTitle();
        notifyData();
    }

    @Override
    public void getDetailListSuccess(DetailListBean bean) {

    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> b) {
    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> b) {

    }

    /**
     * Returns early when there are no rows. On a refresh the new list replaces the adapter data.
     * An empty list gets a freshly inflated empty view.
     */
    private void notifyData() {
        if (beanList == null) {
            return;
        }

        if (isRefresh) {
            adapter.setNewData(beanList);
        }

        if (beanList.size() <= 0) {
            adapter.setEmptyView(getEmptyView());
        }

        // The first load with 10 or more rows, for example 12, adds the footer. isAdd then blocks
        // further footers even if later loads return fewer rows.
        if (!isAdd) {
            if (beanList.size() >= 10) {

                adapter.addFooterView(getFooterView());
                isAdd = true;

            }
        }

        tv_deal_detail_count.setText(bean.getSugar());//金币个数
        tv_topic_title.setText(bean.getSugar_today().getTitle());
        tv_topic_title2.setText(bean.getSugar_today().getStr());
        tv_topic_content.setText(bean.getSugar_today().getSugar());
        tv_topic_title3.setText(bean.getSugar_coin().getTitle());
        // exchange_num and group_num are read straight from the response. For example,
        // exchange_num 100 makes the hint say one group-order count costs 100 points.
        et_input.setHint("每" + bean.exchange_num + "积分兑换一次拼单次数");
        tvPinCount.setText("当前拼单次数：" + bean.group_num);


        //图片
        Glide.with(this).load(R.drawable.qiandao_icon).into(iv_deal_detail_icon);

        // Each notifyData installs a new listener, replacing the previous one on the button.
        btnDui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘

                // Blank or whitespace-only input is rejected with a toast before any request is
                // made.
                if (StringUtils.isTrimEmpty(et_input.getText().toString())) {
                    ToastUtils.showShort("请先输入兑换数量");
                    return;
                }
                // The typed text is sent unchanged. On success the list is requested again with
                // the current isRefresh and type2, which also refreshes the header counts.
                MineModel.getInstance().detailDuiHuan(et_input.getText().toString(), new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showShort("兑换成功");
                        mPresenter.getDetailList2(isRefresh, srlLayout, type2);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                });
            }
        });

    }

    /**
     * Inflated anew on each call, so each empty result gets its own view.
     */
    private View getEmptyView() {
        View noView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return noView;
    }


}
