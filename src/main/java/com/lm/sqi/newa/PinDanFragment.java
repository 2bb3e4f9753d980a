/*
 * Fragment screen that shows a header with a text label, a horizontal coupon strip, an image
 * banner and a countdown, above a paged product list with pull-to-refresh and load-more.
 * initWidget wires the views and asks the presenter for the header; the presenter answers through
 * getDataTop, which fills the coupon strip and banner, requests the first list page and may start
 * the countdown. Refresh and load-more gestures post delayed messages to mHandler, which sets page
 * and isRefresh before each list request. getDataList reads isRefresh to replace or append. The
 * click handlers index the plain lists list and listQuan, so these must stay in step with their
 * adapters.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.graphics.Color;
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
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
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

public class PinDanFragment extends BaseMvpFragment<PinDanAllContract.View, PinDanAllContract.Presenter> implements PinDanAllContract.View {


    /**
     * Hidden in initWidget; it is bound only so the shared layout resolves.
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * One-based page number: mHandler resets it to 1 on refresh and increments it on load-more
     * before each list request.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Read by getDataList to choose between replacing and appending, so it must be set before the
     * matching request is sent.
     */
    protected boolean isRefresh = true;

    @Override
    public PinDanAllContract.View createView() {
        return this;
    }

    @Override
    public PinDanAllContract.Presenter createPresenter() {
        return new PinDanPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pindan;
    }

    @Override
    protected void initEventAndData() {

    }
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private PinDanListAdapter mAdapter;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    @BindView(R.id.banner_home)
    Banner banner;
    private QiangGouQuanAdapter quanAdapter;

    /**
     * Mirrors the product adapter's items so a clicked position maps to a product id.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    /**
     * Banner entries kept at the same index as their URLs in listImg, so a banner click position
     * indexes both.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    List<String>  listImg = new ArrayList<>();

    /**
     * Runs once the views are bound: it sets up gestures, both lists and banner clicks, then
     * starts the header request that leads to the first product page.
     */
    @Override
    protected void initWidget() {
        titlebar.setVisibility(View.GONE);
        AView.Companion.setStatusBar(getActivity(), false, Color.parseColor("#ffffff"));
        // The refresh and load-more handlers do not call the presenter directly; each posts a
        // message (what 1 or 2) that mHandler handles 800 ms later.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                List products = new ArrayList();
                Message message = new Message();
                message.what = 1;
                message.obj = products;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List products = new ArrayList();
                Message message = new Message();
                message.what = 2;
                message.obj = products;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new PinDanListAdapter(new ArrayList<>());
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);
        // Position indexes list, so list must hold the same items in the same order as the
        // adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation());
        // Horizontal coupon strip; nested scrolling is off so it does not join the parent's nested
        // scrolling.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        rv_quan.setLayoutManager(ms);
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        quanAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listQuan.get(position).get_id()).navigation());
        // Only the header is requested here; the first product page is requested from the
        // getDataTop callback.
        mPresenter.getDataTop();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg,position);
            }
        });
    }
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.tv_sy_time2)
    TextView tv_sy_time2;
    @BindView(R.id.tv_sy_time3)
    TextView tv_sy_time3;
    /**
     * Called with the header payload. It also triggers the first list request, which replaces the
     * list because isRefresh still holds its initial true.
     */
    @Override
    public void getDataTop(QiangGouMessageBean js){
        tv_sy_time.setText(""+js.getData().getStr());
        mPresenter.getDataList(false,mSmartRefresh,page,pageSize);
            listYImg.clear();
            listImg.clear();
            listQuan.clear();
            // The adapter is given listQuan itself, so coupon clicks read the same items the strip
            // shows.
            listQuan.addAll(js.getData().getCoupon());
            quanAdapter.setNewData(listQuan);
                 banner.setImageLoader(new GlideImageLoader());

            // Each swiper entry is added to both lists at the same index, keeping banner positions
            // aligned.
            for (QiangGouMessageBean.DataBean.SwiperBean swiperBean :  js.getData().getSwiper()) {
                listYImg.add(swiperBean);
                listImg.add(swiperBean.getImg_url());
            }
           banner.setImages(listImg);
            banner.start();
            // Remaining seconds for the countdown; a non-numeric string makes Integer.valueOf
            // throw NumberFormatException.
            time=Integer.valueOf(js.getData().getTime());
          // The countdown only starts when status is "1" and time is positive. The first tick
          // runs one second after this.
          if ("1".equals(js.getData().getStatus()) && time > 0){
              handler.postDelayed(runnable, 1000);
          }
    }
    /**
     * With isRefresh true, the page replaces the adapter data and the mirror; otherwise it is
     * appended to both. For example, a second page of 10 after a first of 10 gives 20 items, with
     * positions 10–19 mapping to the new page.
     */
    @Override
    public void getDataList(QiangGouListEntity js) {
        if (isRefresh) {
            mAdapter.setNewData(js.getData());
            list.clear();
            list.addAll(js.getData());
        } else {
            list.addAll(js.getData());
            mAdapter.addData(js.getData());
        }
        mSmartRefresh.finishRefresh(true);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void processLogic() {

    }

    /**
     * what 1 sets page to 1 and isRefresh to true, so the reply replaces the list; what 2 advances
     * page and clears isRefresh, so the reply is appended. The indicator is finished right after
     * the request is sent, not when data arrives.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List products1 = (List) msg.obj;
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    mSmartRefresh.finishRefresh(true);
                    break;
                case 2:
                    List products2 = (List) msg.obj;
                    page++;
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page, pageSize);
                    mSmartRefresh.finishLoadMore(true);
                    break;
            }
            return false;
        }
    });


    /**
     * Set from the header payload and decremented once per tick by runnable.
     */
    private int time = 0;

    Handler handler = new Handler();
    /**
     * Each tick subtracts one second and redraws. Under an hour, getTime returns "mm:ss", which is
     * split into the minute and second labels while the hour label shows "00". At an hour or more,
     * getTime writes all three labels itself. The tick reposts only while time is still positive,
     * so the last tick shows zero.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            String shown = getTime(time);
            if (time < 3600) {
                String[] parts = shown.split(":");
                tv_sy_time1.setText("00");
                tv_sy_time2.setText(parts[0]);
                tv_sy_time3.setText(parts[1]);
            }
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Drops pending refresh messages and the countdown tick so neither touches views after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        handler.removeCallbacks(runnable);
    }
    /**
     * 格式化时间
     */
    public String getTime(int time) {
        //秒数小于10
        if (time < 10) {
            // Single-digit seconds are padded, e.g. 7 gives "00:07".
            return "00:0" + time;
        }
        //秒数小于60
        if (time < 60) {
            return "00:" + time;
        }
        //秒数小于3600
        if (time < 3600) {
            // Minutes and seconds are zero-padded separately, e.g. 125 gives min 2 and second 5,
            // so "02:05"; 754 gives "12:34".
            int second = time % 60;
            int min = time / 60;
            if (min < 10) {
                if (second < 10) {
                    return "0" + min + ":0" + second;
                } else {
                    return "0" + min + ":" + second;
                }
            } else {
                if (second < 10) {
                    return min  + ":0" + second;
                } else {
                    return min  + ":" + second;
                }
            }
        } else {
            // From an hour up, this branch also writes the three countdown labels as a side
            // effect. For example, 3725 gives hour 1, min 2 and second 5, so the labels read "01",
            // "02", "05" and it returns "01:02:05".
            int hour = time / 3600;
            int min = (time % 3600) / 60;
            int second = (time % 3600) % 60;
            if (hour < 10) {
                if (min < 10) {
                    if (second < 10) {
                        tv_sy_time1.setText("0"+hour);
                        tv_sy_time2.setText("0"+min);
                        tv_sy_time3.setText("0"+second);
                        return "0" + hour + ":0" + min + ":0" + second;
                    } else {
                        tv_sy_time1.setText("0"+hour);
                        tv_sy_time2.setText("0"+min);
                        tv_sy_time3.setText(""+second);
                        return "0" + hour + ":0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        tv_sy_time1.setText("0"+hour);
                        tv_sy_time2.setText(""+min);
                        tv_sy_time3.setText("0"+second);
                        return "0" + hour + ":" + min + ":0" + second;
                    } else {
                        tv_sy_time1.setText("0"+hour);
                        tv_sy_time2.setText(""+min);
                        tv_sy_time3.setText(""+second);
                        return "0" + hour + ":" + min + ":" + second;
                    }
                }
            } else {
                // From ten hours up the hour is not padded, e.g. 37230 gives "10:20:30".
                if (min < 10) {
                    if (second < 10) {
                        tv_sy_time1.setText(""+hour);
                        tv_sy_time2.setText("0"+min);
                        tv_sy_time3.setText("0"+second);
                        return hour + ":0" + min + ":0" + second;
                    } else {
                        tv_sy_time1.setText(""+hour);
                        tv_sy_time2.setText("0"+min);
                        tv_sy_time3.setText(""+second);
                        return hour + ":0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        tv_sy_time1.setText(""+hour);
                        tv_sy_time2.setText(""+min);
                        tv_sy_time3.setText("0"+second);
                        return hour + ":" + min + ":0" + second;
                    } else {
                        tv_sy_time1.setText(""+hour);
                        tv_sy_time2.setText(""+min);
                        tv_sy_time3.setText(""+second);
                        return hour + ":" + min + ":" + second;
                    }
                }
            }
        }
    }


    /**
     * 获取 时间字符串
     */
    public String formatLongToTimeStr(Long time) {
        // Splits a second count into hours, minutes and seconds with no zero padding and
        // full-width colons, e.g. 3725 gives "1：2：5"; a null argument throws NullPointerException
        // on unboxing.
        int hour = 0;
        int minute = 0;
        int second = time.intValue();

        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return(hour + "："+ minute + "："+second);
    }

    /**
     *  轮播点击事件
     *  @param imgVoList 轮播列表
     *  @param position  轮播 index
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> imgVoList, int position){
        // The type string selects the target, and link_url carries a notice id, a web URL or a
        // product id depending on that type. Types 4 and 7 and any other value do nothing, and a
        // null type throws NullPointerException in the String switch.
        QiangGouMessageBean.DataBean.SwiperBean bean =  imgVoList.get(position);
        Intent intent;
        switch (bean.getType()){
            case "1":
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id",bean.getLink_url()).navigation();
                //资讯
                break;
            case "2":
                //web页面
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url",bean.getLink_url()).navigation();
                break;
            case "3":
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id",bean.getLink_url()).navigation();
                //商品
                break;
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();

                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                break;
            case "8":
                // 积分商城
                startActivity(new Intent(getContext(), JiFenShopActivity.class));
                break;
            case "9":
                //无折无扣
                intent = new Intent(getContext(), WuZheActivity.class);
                startActivity(intent);
                break;
        }
    }

}
