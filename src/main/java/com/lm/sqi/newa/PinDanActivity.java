/*
 * Shows a paged product list with a banner carousel, a horizontal coupon strip and a countdown,
 * and loads all of them through the presenter. initWidget wires the views and asks for the top
 * data. The getDataTop callback fills the coupons and banner, requests the first list page and
 * starts a one-second countdown driven by handler and runnable. Pull-to-refresh and load-more post
 * delayed messages to mHandler, which sets page and isRefresh before asking for a page, and
 * getDataList then replaces or appends the rows. The list field mirrors the list adapter so click
 * positions map to product ids, and onDestroy drops pending messages and the countdown.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.mvp.contract.PinDanAllContract;
import com.lm.sqi.mall.mvp.presenter.PinDanPresenter;
import com.lm.sqi.newa.adapter.PinDanListAdapter;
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

public class PinDanActivity extends BaseMvpAcitivity<PinDanAllContract.View, PinDanAllContract.Presenter> implements PinDanAllContract.View {
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.tv_sy_time2)
    TextView tv_sy_time2;
    @BindView(R.id.tv_sy_time3)
    TextView tv_sy_time3;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    /**
     * Page number is 1-based: a refresh resets it to 1 and each load-more raises it by one before
     * the request, so the first load-more asks for page 2.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Read by getDataList to choose between replacing and appending. It starts true, so the first
     * page requested from getDataTop replaces the list even though that call passes false to the
     * presenter.
     */
    protected boolean isRefresh = true;
    private PinDanListAdapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;
    /**
     * Mirrors the adapter's rows. The item click handler reads product ids from it by position, so
     * it must change in step with the adapter.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    /**
     * Filled in the same order as listImg, so banner position i maps back to the swiper at index i
     * here.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    List<String> listImg = new ArrayList<>();
    /**
     * Receives the delayed refresh (what = 1) and load-more (what = 2) messages.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1: {
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    // The spinner is closed as soon as the request is issued, without waiting for
                    // the response.
                    mSmartRefresh.finishRefresh(true);
                }
                break;
                case 2: {
                    page++;
                    isRefresh = false;
                    // Load-more passes no refresh layout to the presenter, unlike the refresh
                    // case.
                    mPresenter.getDataList(isRefresh, null, page, pageSize);
                    mSmartRefresh.finishLoadMore(true);
                }
                break;
                default:
                    break;
            }

            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });


    @Override
    public PinDanAllContract.Presenter createPresenter() {
        return new PinDanPresenter();
    }

    @Override
    public PinDanAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pindan1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears any refresh or load-more message still waiting out its 800 ms delay, so the
            // presenter is not called after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        // The countdown reposts itself every second while time is positive, so it must be removed
        // here or it keeps writing to the views.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initWidget() {
        titlebar.getCenterTextView().setText("拼单专区");
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.what = 1;
                // The request is sent 800 ms after the pull gesture, through case 1 of mHandler.
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new PinDanListAdapter(new ArrayList<QiangGouListEntity.DataBean>());
        // A grid with one span lays the rows out as a single vertical column.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, LinearLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The product id is taken from list, not from the adapter, so the two must hold the
            // same rows.
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", list.get(position).get_id())
                    .navigation();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(PinDanActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(layoutManager);
        rv_quan.setNestedScrollingEnabled(false);

        quanAdapter = new QiangGouQuanAdapter(new ArrayList<QiangGouMessageBean.DataBean.CouponBean>());
        rv_quan.setAdapter(quanAdapter);
        quanAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", listQuan.get(position).get_id())
                    .navigation();
        });
        // Only the top data is requested here. The first list page follows from its callback, so
        // the list stays empty if this request never returns.
        mPresenter.getDataTop();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataTop(QiangGouMessageBean bean) {
        // Concatenating with "" turns a null value into the text "null".
        tv_sy_time.setText(bean.getData().getStr() + "");
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize);
        // All three lists are cleared before refilling, so a repeated callback does not duplicate
        // banner items or coupons.
        listYImg.clear();
        listImg.clear();
        listQuan.clear();
        listQuan.addAll(bean.getData().getCoupon());
        quanAdapter.setNewData(listQuan);
        banner.setImageLoader(new GlideImageLoader());
        for (QiangGouMessageBean.DataBean.SwiperBean s : bean.getData().getSwiper()) {
            listYImg.add(s);
            listImg.add(s.getImg_url());
        }
        //设置图片集合
        banner.setImages(listImg);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Integer.valueOf throws NumberFormatException if the time value is not a plain integer.
        // The countdown only starts when status is "1" and time is positive.
        time = Integer.valueOf(bean.getData().getTime());
        // Example with status "1" and time 90: the first tick, one second later, lowers time to 89
        // and shows 00, 01, 29.
        if ("1".equals(bean.getData().getStatus()) && time > 0)
            handler.postDelayed(runnable, 1000);
    }

    @Override
    public void getDataList(QiangGouListEntity entity) {
        // Refresh replaces the rows and load-more appends them. In both paths list and the adapter
        // receive the same rows in the same order, so positions keep matching.
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
        }
        // finishRefresh is called for both the refresh and the load-more path.
        mSmartRefresh.finishRefresh(true);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    /**
     * Remaining seconds of the countdown. It is set from the top data and lowered by one on each
     * tick.
     */
    private int time = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnable runs there and may
     * update the views.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //实现倒计时
            time--;
            // The value is lowered before it is formatted, so the first value shown is one below
            // the server's time.
            String shown = getTime(time);
            // Below one hour getTime only returns "mm:ss", so the boxes are filled here: 125 gives
            // "02:05", shown as 00, 02, 05. At one hour or more, getTime writes the three boxes
            // itself.
            if (time < 3600) {
                String[] parts = shown.split(":");
                tv_sy_time1.setText("00");
                tv_sy_time2.setText(parts[0]);
                tv_sy_time3.setText(parts[1]);
            }
            // Reposts only while time is positive, so the tick that reaches zero shows it and ends
            // the loop.
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    //time的单位是秒
    public String getTime(int time) {
        // Formats seconds as zero-padded "mm:ss" below 3600 and as "hh:mm:ss" from 3600 on, with
        // hours of 100 or more keeping all digits. Only the hour branch also writes the three
        // boxes, as a side effect.
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {
            int minute = time / 60;
            int second = time - minute * 60;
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
        } else {
            // Example 3725: hour 1, remainder 125, minute 2, second 5, which gives "01:02:05" and
            // boxes 01, 02, 05.
            int hour = time / 3600;
            int m = time - hour * 3600;
            int minute = m / 60;
            int second = m - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        tv_sy_time1.setText("0" + hour);
                        tv_sy_time2.setText("0" + minute);
                        tv_sy_time3.setText("0" + second);
                        return "0" + hour + ":" + "0" + minute + ":0" + second;
                    }
                    tv_sy_time1.setText("0" + hour);
                    tv_sy_time2.setText("0" + minute);
                    tv_sy_time3.setText(second + "");
                    return "0" + hour + ":" + "0" + minute + ":" + second;
                }
                if (second < 10) {
                    tv_sy_time1.setText("0" + hour);
                    tv_sy_time2.setText(minute + "");
                    tv_sy_time3.setText("0" + second);
                    return "0" + hour + ":" + minute + ":0" + second;
                }
                tv_sy_time1.setText("0" + hour);
                tv_sy_time2.setText(minute + "");
                tv_sy_time3.setText(second + "");
                return "0" + hour + ":" + minute + ":" + second;
            }
            // Reached only for hour 10 or more, so the hour is shown without padding.
            if (minute < 10) {
                if (second < 10) {
                    tv_sy_time1.setText(hour + "");
                    tv_sy_time2.setText("0" + minute);
                    tv_sy_time3.setText("0" + second);
                    return hour + ":" + "0" + minute + ":0" + second;
                }
                tv_sy_time1.setText(hour + "");
                tv_sy_time2.setText("0" + minute);
                tv_sy_time3.setText(second + "");
                return hour + ":" + "0" + minute + ":" + second;
            }
            if (second < 10) {
                tv_sy_time1.setText(hour + "");
                tv_sy_time2.setText(minute + "");
                tv_sy_time3.setText("0" + second);
                return hour + ":" + minute + ":0" + second;
            }
            tv_sy_time1.setText(hour + "");
            tv_sy_time2.setText(minute + "");
            tv_sy_time3.setText(second + "");
            return hour + ":" + minute + ":" + second;
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds without padding and joins them with a
     * full-width colon, so 3725 gives 1：2：5. intValue keeps only the low 32 bits of a larger long,
     * and a null argument throws.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour + "：" + minute + "：" + second);
    }

    /**
     * 轮播图 Item 点击事件
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> swipers, int position) {
        // Relies on position matching listYImg, which getDataTop fills in banner image order.
        QiangGouMessageBean.DataBean.SwiperBean swiper = swipers.get(position);
        // Switching on a null type throws NullPointerException. Types 4 and 7 and any unknown
        // value do nothing.
        switch (swiper.getType()) {
            case "1":
                //公告查看详情
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", swiper.getLink_url()).navigation();
                break;
            case "2":
                // Type 2 opens a web page with the link as its url.
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", swiper.getLink_url()).navigation();
                break;
            case "3":
                //详情
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", swiper.getLink_url())
                        .navigation();
                break;
            case "4":
                break;
            case "5":
                //预售跳转
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                break;
            case "8":
                // Types 8 and 9 start their activities directly instead of going through ARouter.
                startActivity(new Intent(getContext(), JiFenShopActivity.class));
                break;
            case "9":
                startActivity(new Intent(getContext(), WuZheActivity.class));
                break;
            default:
        }
    }
}
