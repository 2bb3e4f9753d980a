/*
 * Shows a shopping screen: a header request fills a banner, a horizontal coupon strip, price
 * presets and a countdown, and a paged product list fills a two-column staggered grid. initWidget
 * wires the views and asks the presenter for the header. The presenter's callback getDataTop
 * stores the header lists, starts the countdown and requests the first page, and getDataList
 * replaces or appends the product rows. Pull-to-refresh, load-more and the price filter popup each
 * post a message to mHandler. After 800 ms mHandler sets page and isRefresh and asks the presenter
 * again, using the shared min_price and max_price.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.GouWuAllContract;
import com.lm.sqi.mall.mvp.presenter.GouWuPresenter;
import com.lm.sqi.newa.adapter.GouWuList2Adapter;
import com.lm.sqi.newa.adapter.PriceGridAdapter;
import com.lm.sqi.newa.adapter.QiangGouQuanAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for this screen. createView and createPresenter supply the pair behind mPresenter, and
 * the presenter's results come back through the contract callbacks getDataTop and getDataList.
 */
public class GouWuActivity extends BaseMvpAcitivity<GouWuAllContract.View, GouWuAllContract.Presenter> implements GouWuAllContract.View {


    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;

    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_daojishi)
    LinearLayout ll_daojishi;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    /**
     * Built anew by each shaiXuanDialog call; the confirm button dismisses it, so it is always set
     * before that click can happen.
     */
    CustomPopWindow mPopWindow;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending refresh and load-more messages are dropped so the delayed handler can't call the
        // presenter after the activity is gone; the countdown runnable is removed too because it
        // reposts itself every second.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        handler.removeCallbacks(runnable);
    }

    //刷新数据
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * page is one-based: a refresh resets it to 1 and each load-more adds one before asking for
     * pageSize rows. isRefresh tells getDataList whether the next response replaces the rows
     * (true) or appends them (false).
     */
    protected boolean isRefresh = true;

    @Override
    public GouWuAllContract.View createView() {
        return this;
    }

    @Override
    public GouWuAllContract.Presenter createPresenter() {
        return new GouWuPresenter();
    }

    private GouWuList2Adapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;
    /**
     * Mirrors the rows shown by mAdapter; product item clicks read ids from here by position, so
     * it must change in step with the adapter's data.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    /**
     * Banner beans kept in the same order as the URLs in listImg, so a banner position maps
     * straight to its bean for click routing.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    /**
     * Price presets shared with PriceGridAdapter; their select flags are changed in place by the
     * filter popup.
     */
    List<QiangGouMessageBean.DataBean.PriceBean> listPrice = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    /**
     * Price filter sent with every list request; both start at 0 and change only when the filter
     * popup confirms two integers.
     */
    int min_price = 0;
    int max_price = 0;

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText("购物专区");
        ll_daojishi.setVisibility(View.GONE);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh doesn't fetch here: it posts what=1 with an 800 ms delay, and the
                // handler resets the page and calls the presenter.
                List list = new ArrayList<QiangGouListEntity.DataBean>();
                Message message = new Message();
                message.what = 1;
                message.obj = list;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List list = new ArrayList<QiangGouListEntity.DataBean>();
                Message message = new Message();
                // what=2 marks load-more, so the handler advances the page and appends.
                message.what = 2;
                message.obj = list;
                mHandler.sendMessageDelayed(message, 800);
            }
        });

        // Two columns laid out vertically, so items of different heights stagger.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvCategory.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new GouWuList2Adapter(new ArrayList<>());
        // Product clicks index the activity's list field, not the adapter, using the item's
        // position to get the product id.
        mRvCategory.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", list.get(position).get_id())
                        .navigation());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(manager);
        rv_quan.setNestedScrollingEnabled(false);

        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        // A coupon click opens the product detail route with the coupon's _id as the product id.
        quanAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", listQuan.get(position).get_id())
                        .navigation());

        // Only the header is requested here; the first list page is requested from getDataTop once
        // the header arrives.
        mPresenter.getDataTop();


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position indexes listYImg, which getDataTop fills in the same order
                // as the images.
                onItemClickListener(listYImg,position);
            }
        });


    }


    //下拉刷新与上拉加载
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            List _data;
            switch (msg.what) {
                case 1:
                    _data = (List) msg.obj;
                    // what=1 comes from pull-to-refresh and from a filter confirm: the page goes
                    // back to 1 and the refresh layout is passed along, while load-more passes
                    // null.
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize,min_price, max_price);
                    // Called right after the request is issued, not when data arrives; getDataList
                    // calls finishRefresh again on success.
                    mSmartRefresh.finishRefresh(true);
                    break;
                case 2:
                    _data = (List) msg.obj;
                    // The page is incremented before the request, so after the first page the next
                    // load asks for page 2.
                    page++;
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page, pageSize, min_price, max_price);
                    mSmartRefresh.finishLoadMore(true);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });


    /**
     * Seconds left in the countdown, set by getDataTop and decremented once per tick.
     */
    private int time = 0;
    /**
     * Created with the activity on the main thread, so the countdown runnable updates the text
     * view on that thread.
     */
    Handler handler = new Handler();

    //倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            time--;
            // The counter is decremented before formatting: with time 3 the ticks show 00:02,
            // 00:01 and 00:00, and reposting stops once time reaches 0.
            String str = getTime(time);
            tv_sy_time1.setText(str);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void getDataTop(QiangGouMessageBean data) {
        tv_sy_time.setText("" + data.getData().getStr());
        // First page request. The presenter gets false as its refresh flag, while this view's own
        // isRefresh field, which starts true, makes getDataList replace the rows.
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize,min_price,max_price);

        listYImg.clear();
        listImg.clear();
        listQuan.clear();
        // listQuan is refilled in place and handed to quanAdapter, so the coupon click lookup
        // reads the same list.
        listQuan.addAll(data.getData().getCoupon());
        quanAdapter.setNewData(listQuan);
        listPrice.clear();
        listPrice.addAll(data.getData().getPrice());

        // The loader must be set before setImages and start, or the banner has nothing to draw the
        // URLs with.
        banner.setImageLoader(new GlideImageLoader());
        for (QiangGouMessageBean.DataBean.SwiperBean bean : data.getData().getSwiper()) {
            listYImg.add(bean);
            listImg.add(bean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();

        time = Integer.valueOf(data.getData().getTime());
        // The countdown runs only when status is "1" and time is positive. The first tick comes
        // one second later, showing time minus one.
        if ("1".equals(data.getData().getStatus()) && time > 0) {
            handler.postDelayed(runnable, 1 * 1000);
        }
    }

    @Override
    public void getDataList(QiangGouListEntity qiangGouListEntity) {
        // Uses the isRefresh value set by the latest handler message, so each response follows the
        // mode of the most recent request.
        if (isRefresh) {
            mAdapter.setNewData(qiangGouListEntity.getData());
            list.clear();
            list.addAll(qiangGouListEntity.getData());
        } else {
            list.addAll(qiangGouListEntity.getData());
            mAdapter.addData(qiangGouListEntity.getData());
        }
        // Called for appends as well, which leaves the refresh header closed either way.
        mSmartRefresh.finishRefresh(true);

    }

    @Override
    public int getContentId() {
        // Layout supplying every view bound in GouWuActivity_ViewBinding.
        return R.layout.fragment_qianggou;
    }

    @Override
    protected void processLogic() {

    }


    private View getEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return emptyView;
    }


    /**
     * Formats seconds as mm:ss under an hour and as hh:mm:ss from 3600 up, padding each part to
     * two digits. For example, 75 gives 01:15 and 3725 gives 01:02:05. Hours aren't capped, so
     * 36000 gives 10:00:00.
     */
    public static String getTime(int second) {

        // Single-digit seconds get one zero, so 7 gives 00:07.
        if (second < 10) {
            return "00:0" + second;
        } else if (second < 60) {
            return "00" + ":" + second;
        } else if (second < 60 * 60) {
            int minute = second / 60;//分钟
            second = second - minute * 60;//秒
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }


        } else {
            // Whole hours come off first and minutes from the remainder: 3725 gives hour 1, minute
            // (3725-3600)/60 = 2, second 5.
            int hour = second / 3600;//小时
            int minute = (second - hour * 3600) / 60;
            second = second - hour * 3600 - minute * 60;

            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":" + "0" + minute + ":" + "0" + second;
                    } else {
                        return "0" + hour + ":" + "0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + minute + ":" + "0" + second;
                    } else {
                        return "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return hour + ":" + "0" + minute + ":" + "0" + second;
                    } else {
                        return hour + ":" + "0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + minute + ":" + "0" + second;
                    } else {
                        return hour + ":" + minute + ":" + second;
                    }
                }
            }


        }

    }


    /**
     * 格式化 时间
     */
    public String formatLongToTimeStr(Long l) {
        // Splits seconds into hours, minutes and seconds with no padding and joins them with
        // full-width colons, so 3725 gives 1：2：5. The Long is narrowed with intValue, and a null
        // argument throws NullPointerException when unboxed.
        int hour = 0;
        int minute = 0;
        int second = l.intValue();

        if (second >= 60) {
            int minute_a = second / 60;//分钟
            second = second % 60;//秒

            // Minutes of 60 or more are split again into hours and the minutes left over, so 125
            // minutes gives hour 2, minute 5.
            if (minute_a >= 60) {
                minute = minute_a % 60;
                hour = minute_a / 60;
            } else {

                minute = minute_a;
            }
        }

        String strtime = hour + "：" + minute + "：" + second;


        return strtime;
    }

    /**
     * Routes a banner tap by its type string. Types 1, 2 and 3 pass link_url to ARouter as an id,
     * a url or a product id; 5 opens a route with no extras; 6 calls CheckCircleUtil; 8 and 9
     * start local activities. Any other type does nothing, and a null type throws
     * NullPointerException in the string switch.
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> list, int position) {

        QiangGouMessageBean.DataBean.SwiperBean data_local = list.get(position);
        String _type = data_local.getType();
        switch (_type) {
            case "1":

                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id", data_local.getLink_url())
                        .navigation();
                break;
            case "2":

                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url", data_local.getLink_url())
                        .navigation();

                break;
            case "3":

                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", data_local.getLink_url())
                        .navigation();
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();

                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "8":
                startActivity(new Intent(getContext(), JiFenShopActivity.class));
                break;
            case "9":
                startActivity(new Intent(getContext(), WuZheActivity.class));
                break;
        }

    }


    /**
     * Bound by GouWuActivity_ViewBinding to the ll_shaixuan view.
     */
    @OnClick(R.id.ll_shaixuan)
    public void toShaiXuan() {
        shaiXuanDialog();
    }

    public void shaiXuanDialog() {
        // A fresh popup view is inflated each time and wired by handleView before the window is
        // built around it.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan, null);
        handleView(view);

        // Outside touches don't close it, the background dims to 0.7 alpha, and it drops down
        // under tv_line.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.cart_alex_dialog_anim_shaixuan)//设置为自定义的动画
                .create()
                .showAsDropDown(tv_line);
    }

    /**
     * Index of the selected preset, found by scanning the select flags on each grid tap; -1 means
     * none was found.
     */
    private int isSelect = -1;

    public void handleView(View view) {
        EditText et_di = view.findViewById(R.id.et_di);
        EditText et_gao = view.findViewById(R.id.et_gao);
        GridView gridView = view.findViewById(R.id.gridView);
        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        // The grid reads listPrice itself, so select flags stay on the preset objects between
        // popups unless reset or confirm clears them.
        PriceGridAdapter priceGridAdapter = new PriceGridAdapter(this, listPrice);
        gridView.setAdapter(priceGridAdapter);

        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears and re-enables both fields and drops every highlight; min_price and
                // max_price stay as they were until a confirm.
                et_di.setText("");
                et_gao.setText("");
                et_di.setEnabled(true);
                et_gao.setEnabled(true);
                //恢复高亮
                for (int i = 0; i < listPrice.size(); i++) {
                    listPrice.get(i).setSelect(false);
                }
                priceGridAdapter.notifyDataSetChanged();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String max_str = et_gao.getText().toString().trim();
                String min_str = et_di.getText().toString().trim();

                // Both bounds are required and a max of "0" is refused, as is text that is not an
                // integer, such as "12.5".
                if (TextUtils.isEmpty(max_str) || TextUtils.isEmpty(min_str) || "0".equals(max_str)) {
                    ToastUtils.showShort("请输入正确的价格区间");
                } else {

                    // Both values are parsed into locals first, so a bad entry leaves the active
                    // filter untouched; the bounds are then stored as entered, with no ordering
                    // between them.
                    int newMax;
                    int newMin;
                    try {
                        newMax = Integer.valueOf(max_str);
                        newMin = Integer.valueOf(min_str);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                    max_price = newMax;
                    min_price = newMin;

                    // After dismissing, the same what=1 path as pull-to-refresh runs, so the page
                    // resets to 1 and the rows are replaced with the filtered results.
                    mPopWindow.dissmiss();

                    List _data = new ArrayList<QiangGouListEntity.DataBean>();
                    Message message = new Message();
                    message.what = 1;
                    message.obj = _data;
                    mHandler.sendMessageDelayed(message, 800);

                    //恢复高亮
                    for (int i = 0; i < listPrice.size(); i++) {
                        // Highlights are cleared in the model so the next popup opens with no
                        // preset selected.
                        listPrice.get(i).setSelect(false);
                    }

                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                // Takes the last preset whose flag is set; when none is set, isSelect keeps its
                // earlier value.
                for (int i = 0; i < listPrice.size(); i++) {
                    if (listPrice.get(i).getSelect()) {
                        isSelect = i;
                    }
                }

                // Tapping the preset already selected deselects it but leaves its bounds in the
                // re-enabled fields for editing.
                if (isSelect >= 0 && isSelect == pos) {
                    listPrice.get(pos).setSelect(false);
                    et_di.setEnabled(true);
                    et_gao.setEnabled(true);
                    et_di.setText(listPrice.get(pos).getMin_price() + "");
                    et_gao.setText(listPrice.get(pos).getMax_price() + "");
                    isSelect = -1;
                } else {
                    // Tapping a different preset moves the highlight and locks both fields to the
                    // new preset's bounds.
                    if (isSelect >= 0 && isSelect != pos) {
                        listPrice.get(isSelect).setSelect(false);
                        listPrice.get(pos).setSelect(true);
                        et_di.setEnabled(false);
                        et_gao.setEnabled(false);
                        et_di.setText(listPrice.get(pos).getMin_price() + "");
                        et_gao.setText(listPrice.get(pos).getMax_price() + "");
                        isSelect = -1;
                    } else {
                        // With no preset selected, the tapped one is selected and locked in;
                        // isSelect isn't changed here, and the next tap rescans the flags.
                        listPrice.get(pos).setSelect(true);
                        et_di.setEnabled(false);
                        et_gao.setEnabled(false);
                        et_di.setText(listPrice.get(pos).getMin_price() + "");
                        et_gao.setText(listPrice.get(pos).getMax_price() + "");
                    }
                }

                // Redraws the grid so the highlight matches the changed flags.
                priceGridAdapter.notifyDataSetChanged();
            }
        });
    }


}
