/*
 * Shows a flash-sale screen. A header request fills the countdown label, a coupon strip and a
 * banner, and a paged product list fills a RecyclerView that refreshes on pull-down and grows on
 * pull-up. initWidget wires the views and asks the presenter for header data. While the status is
 * "1", getDataTop then requests page one of the list and starts a one-second countdown. The fields
 * page and isRefresh are set before each list request and read back when getDataList arrives,
 * which either replaces or appends. Taps on products, coupons and banner slides look up the item
 * by position in lists kept in step with the adapters.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.QiangGouAllContract;
import com.lm.sqi.mall.mvp.presenter.QiangGouPresenter;
import com.lm.sqi.newa.adapter.QiangGouListAdapter;
import com.lm.sqi.newa.adapter.QiangGouQuanAdapter;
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
 * 秒杀
 */
public class QiangGouFragment extends BaseMvpFragment<QiangGouAllContract.View, QiangGouAllContract.Presenter> implements QiangGouAllContract.View {


    /**
     * Page numbering starts at 1. A pull-down resets it to 1 and each pull-up adds one; every
     * request asks for pageSize (10) items.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Read by getDataList to decide whether a response replaces the list (true) or is appended
     * (false), so it must be set before each request.
     */
    protected boolean isRefresh = true;
    /**
     * Mirrors mAdapter's items in order, so a click at position p reads the product id from
     * list.get(p).
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    /**
     * Swiper items in banner order, used to resolve a banner click; listImg holds their image urls
     * for the banner itself.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    /**
     * Coupon items shown by quanAdapter; a coupon click reads the product id at the same position.
     */
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    List<String> listImg = new ArrayList<>();
    private QiangGouListAdapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;


    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;


    /**
     * Runs the delayed refresh (what 1) and load-more (what 2) messages posted from initWidget, on
     * the looper of the thread that built the fragment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);//下拉刷新
                    // The refresh animation is closed as soon as the request is sent, not when the
                    // response arrives; getDataList closes it again on success.
                    mSmartRefresh.finishRefresh(true);
                }
                break;
                case 2: {
                    // page is advanced before the request, so from page 1 the first pull-up asks
                    // for page 2, and its response is appended because isRefresh is false.
                    page++;
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page, pageSize);//上拉加载
                    mSmartRefresh.finishLoadMore(true);
                }
                break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any refresh or load-more message still waiting out its 800 ms delay, so none
        // reaches the presenter after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the countdown so the runnable no longer writes to tv_sy_time1 or reposts itself.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void initWidget() {
        // Both listeners only post a message delayed by 800 ms; the page change and the request
        // happen later in mHandler.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //模拟网络请求
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //模拟网络请求
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 800);
            }
        });

        mAdapter = new QiangGouListAdapter(new ArrayList<>());
        // A one-column vertical grid, which lays the products out like a plain vertical list.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);
        // The product id comes from the mirror list, not the adapter, so list and adapter must
        // hold the same items in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mall/ProductDetailActivity")
                .withString("product_id", list.get(position).get_id())
                .navigation());


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(linearLayoutManager1);
        // Nested scrolling is off, so the horizontal coupon strip does not dispatch its scrolls to
        // a nested-scrolling parent.
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);

        quanAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mall/ProductDetailActivity")
                .withString("product_id", listQuan.get(position).get_id())
                .navigation());

        // First header request; its getDataTop callback starts the first list load and the
        // countdown.
        mPresenter.getDataTop();



        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes listYImg, which getDataTop fills in the same order as the
                // banner images.
                onItemClickListener(listYImg, position);
            }
        });


    }

    /**
     * Requests the header again on every visibility change, in either direction. When the status
     * is "1", this also reloads the list from page one and restarts the countdown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPresenter.getDataTop();

    }

    @Override
    public QiangGouAllContract.Presenter createPresenter() {
        return new QiangGouPresenter();
    }

    @Override
    public QiangGouAllContract.View createView() {

        return this;
    }


    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.fragment_qianggou;
    }


    @Override
    public void getDataTop(QiangGouMessageBean data) {

        // The "" + prefix turns a null string into the text "null" rather than throwing.
        tv_sy_time.setText("" + data.getData().getStr());
        // The product list is loaded only while status is "1", starting again from the first page.
        if ("1".equals(data.getData().getStatus())) {
            page = 1;
            isRefresh = true;
            // The argument here is false while the field isRefresh is true. getDataList reads the
            // field, so the response replaces the product list.
            mPresenter.getDataList(false, mSmartRefresh, page, pageSize);
        }


        // Cleared here and refilled in the swiper loop below, so banner clicks never see items
        // from an earlier response.
        listYImg.clear();

        listQuan.clear();
        listQuan.addAll(data.getData().getCoupon());
        // The adapter is given listQuan itself, the same list the coupon click listener reads by
        // position.
        quanAdapter.setNewData(listQuan);


        banner.setImageLoader(new GlideImageLoader());
        listImg.clear();
        // listImg receives the image urls in swiper order. Banner position i therefore maps to
        // listYImg.get(i), which holds the swiper items in that same order.
        for (QiangGouMessageBean.DataBean.SwiperBean ba : data.getData().getSwiper()) {
            listYImg.add(ba);
            listImg.add(ba.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();

        // Integer.valueOf throws NumberFormatException if the time string is not a plain integer.
        // The value is parsed on every call, even when no countdown starts.
        time = Integer.valueOf(data.getData().getTime());
        if ("1".equals(data.getData().getStatus())) {
            // Cancelled before reposting, so repeated getDataTop calls keep a single countdown.
            // Otherwise it would tick more than once per second. No countdown starts at zero.
            handler.removeCallbacks(runnable);
            if (time > 0) {
                handler.postDelayed(runnable, 1000);//一秒后开始倒计时
            }
        }
    }

    /**
     * Seconds left in the countdown. getDataTop sets it and runnable counts it down.
     */
    private int time = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler();
    /**
     * Decrements before displaying. From time 3 the label shows "00:02" after one second, then
     * "00:01", then "00:00" after three seconds, where it stops reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //倒计时，每隔1秒刷新一次
            time--;
            String timeStr = getTime(time);
            tv_sy_time1.setText(timeStr);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    public void getDataList(QiangGouListEntity data) {
        // A refresh replaces both the adapter data and the mirror list; a load-more appends the
        // same items to both, keeping positions aligned.
        if (isRefresh) {
            mAdapter.setNewData(data.getData());
            list.clear();
            list.addAll(data.getData());
        } else {
            list.addAll(data.getData());
            mAdapter.addData(data.getData());
        }
        // Closes the pull-down animation after either kind of response.
        mSmartRefresh.finishRefresh(true);
    }


    /**
     * Inflates view_deal_empty with no parent, so the layout params on its root element are not
     * applied.
     */
    private View getEmptyView() {

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return emptyView;
    }

    /**
     * Formats seconds as mm:ss below one hour and hh:mm:ss from one hour up, padding each part to
     * two digits. For example, 7 gives "00:07", 75 gives "01:15" and 3725 gives "01:02:05". Hours
     * of 100 or more are printed in full.
     */
    public static String getTime(int second) {
        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }
        if (second < 3600) {
            int minute = second / 60;
            second = second - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                }
                return "0" + minute + ":" + second;
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                }
                return minute + ":" + second;
            }
        }
        // For 3725: hour = 1, minute = (3725 - 3600) / 60 = 2 and second = 125 - 120 = 5.
        int hour = second / 3600;
        int minute = (second - hour * 3600) / 60;
        second = (second - hour * 3600) - minute * 60;

        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return "0" + hour + ":0" + minute + ":0" + second;
                } else {
                    return "0" + hour + ":0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return "0" + hour + ":" + minute + ":0" + second;
                }
                return "0" + hour + ":" + minute + ":" + second;
            }
        } else {
            if (minute < 10) {
                if (second < 10) {
                    return hour + ":0" + minute + ":0" + second;
                }
                return hour + ":0" + minute + ":" + second;
            } else {
                if (second < 10) {
                    return hour + ":" + minute + ":0" + second;
                }
                return hour + ":" + minute + ":" + second;
            }
        }

    }

    /**
     * Splits a second count into hours, minutes and seconds without zero padding and joins them
     * with full-width colons, so 3725 gives "1：2：5". Calling intValue on a null timeLong throws.
     */
    public String formatLongToTimeStr(Long timeLong) {
        int second = 0;
        int minute = 0;
        int hour = 0;
        second = timeLong.intValue();
        if (second >= 60) {
            minute = second / 60;  //取整
            second = second % 60;  //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String result = hour + "：" + minute + "：" + second;
        return result;
    }


    //轮播类型 type: 1=公告详情 2=网页链接 3=商品详情 5=预售 6=掌上之星 8=积分商城 9=五折
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> swipers, int i) {

        // The string type is first mapped to an index, then the index picks the destination.
        // link_url is passed on as the notice id, web url or product id.
        QiangGouMessageBean.DataBean.SwiperBean swiper = swipers.get(i);

        String notice_type = swiper.getType();

        int typeIndex = -1;
        // A type outside "1" to "9" leaves typeIndex at -1, which matches no case below, so the
        // tap does nothing. A null type throws, because a switch on a null String does.
        switch (notice_type) {

            case "1":
                typeIndex = 0;
                break;
            case "2":
                typeIndex = 1;
                break;
            case "3":
                typeIndex = 2;
                break;
            case "4":
                typeIndex = 3;
                break;
            case "5":
                typeIndex = 4;
                break;
            case "6":
                typeIndex = 5;
                break;
            case "7":
                typeIndex = 6;
                break;
            case "8":
                typeIndex = 7;
                break;
            case "9":
                typeIndex = 8;
                break;


        }
        // Indices 3 and 6 (types "4" and "7") have no action.
        switch (typeIndex) {
            case 0:
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity")
                        .withString("_id", swiper.getLink_url())
                        .navigation();
                break;
            case 1:
                ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity")
                        .withString("url", swiper.getLink_url())
                        .navigation();
                break;
            case 2:
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", swiper.getLink_url())
                        .navigation();
                break;
            case 3:
                break;
            case 4:
                ARouter.getInstance()
                        .build("/mall/mallPreSaleActivity")   //预售
                        .navigation();
                break;
            case 5:
                //掌上之星
                CheckCircleUtil.getInstance().check("");
                break;
            case 6:
                break;
            case 7:
                startActivity(new Intent(getContext(), JiFenShopActivity.class));
                break;
            case 8:

                startActivity(new Intent(getContext(), WuZheActivity.class));
                break;


        }
    }
}
