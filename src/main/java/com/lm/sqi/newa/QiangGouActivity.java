/*
 * A screen with an image banner, a horizontal coupon strip, a paged product list and a seconds
 * countdown. initWidget wires the views and asks the presenter for the header data. The presenter
 * answers through getDataTop, which fills the banner and coupons, requests the first list page and
 * may start the countdown. Pull-to-refresh and load-more post messages to mHandler, which sets
 * page and isRefresh before calling the presenter; getDataList then replaces or appends. Click
 * handlers read ids from list and listQuan, so those lists must stay in step with the adapters.
 * onDestroy clears both handlers.
 */
package com.lm.sqi.newa;

import com.alibaba.android.arouter.facade.annotation.Route;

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
import com.lm.sqi.mall.mvp.contract.QiangGouAllContract;
import com.lm.sqi.mall.mvp.presenter.QiangGouPresenter;
import com.lm.sqi.newa.adapter.QiangGouListAdapter;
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

@Route(path = "/qianggou/qiangGouActivity")
public class QiangGouActivity extends BaseMvpAcitivity<QiangGouAllContract.View, QiangGouAllContract.Presenter> implements QiangGouAllContract.View {


    /**
     * Assigned by QiangGouActivity_ViewBinding from the layout returned by getContentId;
     * tv_sy_time gets the header text and tv_sy_time1 the countdown.
     */
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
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

    private QiangGouListAdapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;
    /**
     * page starts at 1 and pageSize is 10; isRefresh is read by getDataList to choose between
     * replacing and appending, not taken from the request.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;

    /**
     * Mirrors mAdapter's rows so a click position can be turned into a product id.
     */
    List<QiangGouListEntity.DataBean>list =new ArrayList<>();
    /**
     * listYImg and listImg are filled in the same loop, so banner position n means both the nth
     * image URL and the nth swiper entry used for click routing.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean>listYImg =new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean>listQuan =new ArrayList<>();

    List<String>listImg =new ArrayList<>();
    @Override
    protected void processLogic() {
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((view, action, extra) -> finish());
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh is not run here; a what=1 message is queued with an 800 ms delay and
                // handled in mHandler.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // what=2 marks load-more; mHandler advances page when it arrives after 800 ms.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 800);
            }
        });

        mAdapter = new QiangGouListAdapter(new ArrayList<>());
        // A span count of 1 with orientation 1 (vertical) makes this a single-column list.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, 1, false));
        mRvCategory.setAdapter(mAdapter);
        // The position indexes list, not the adapter, so list must hold the same rows in the same
        // order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rv_quan.setLayoutManager(linearLayoutManager2);
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        // Coupon clicks open the product detail with the id of the listQuan entry at that
        // position.
        quanAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listQuan.get(position).get_id()).navigation());
        // Only the header is requested here; the first list page is requested from getDataTop once
        // the header arrives.
        mPresenter.getDataTop();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Refresh: back to page 1 with isRefresh true, so getDataList replaces the rows.
                case 1:
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    mSmartRefresh.finishRefresh(true);
                    break;
                // Load-more: next page with isRefresh false, so getDataList appends; no refresh
                // layout is passed.
                case 2:
                    page++;
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page, pageSize);
                    mSmartRefresh.finishLoadMore(true);
                    break;
            }

            return false;
        }
    });

    @Override
    public int getContentId() {
        return R.layout.fragment_qianggou;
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
    public void getDataTop(QiangGouMessageBean entity) {
        // Concatenating with "" shows the text "null" rather than throwing when getStr returns
        // null.
        tv_sy_time.setText(""+entity.getData().getStr());
        // The argument here is false, but getDataList checks the isRefresh field, which starts
        // true, so the first page replaces the rows.
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize);
        listYImg.clear();
        listImg.clear();
        listQuan.clear();
        listQuan.addAll(entity.getData().getCoupon());
        quanAdapter.setNewData(listQuan);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        for (QiangGouMessageBean.DataBean.SwiperBean imgs : entity.getData().getSwiper()) {
            listYImg.add(imgs);
            listImg.add(imgs.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
        // time is the remaining seconds that runnable counts down once per second.
        time= Integer.valueOf(entity.getData().getTime());
        // The countdown only runs when status is "1" and time is positive; otherwise tv_sy_time1
        // keeps its layout text.
        if ("1".equals(entity.getData().getStatus()) && time > 0){
            handler.postDelayed(runnable, 1000);
        }
    }
    @Override
    public void getDataList(QiangGouListEntity entity) {
        // On refresh both the adapter and list are reset to the new page; otherwise the same page
        // is appended to both, keeping positions aligned.
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
        }
        mSmartRefresh.finishRefresh(true);
    }
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
    private int time = 0;

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // time is decremented before display, so the first value shown is one less than the
            // server's; at 0 it shows "00:00" and stops rescheduling.
            time--;
            String str_time = getTime(time);
            tv_sy_time1.setText(str_time);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss from 3600 on, padding each part below 10
     * with a leading zero; e.g. 3725 gives hh=1, mm=(3725-3600)/60=2, ss=125-120=5, so "01:02:05".
     */
    public static String getTime(int time) {
        if (time < 10) {//小于 10
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {
            // E.g. 75 gives mm=1 and ss=15, so "01:15".
            int mm = time / 60;
            int ss = time - mm * 60;
            if (mm < 10) {//分钟小于10
                if (ss < 10) {
                    return "0" + mm + ":0" + ss;
                } else {
                    return "0" + mm + ":" + ss;
                }
            } else {
                if (ss < 10) {
                    return "" + mm + ":0" + ss;
                } else {
                    return "" + mm + ":" + ss;
                }
            }
        } else {
            int hh = time / 3600;
            int mm = (time - hh * 3600) / 60;
            int ss = (time - hh * 3600) - mm * 60;


            if (hh < 10) {  //小时小于10
                if (mm < 10) {//分钟小于10
                    if (ss < 10) {
                        return "0" + hh + ":0" + mm + ":0" + ss;
                    } else {
                        return "0" + hh + ":0" + mm + ":" + ss;
                    }
                } else {//分钟大于等于10
                    if (ss < 10) {
                        return "0" + hh + ":" + mm + ":0" + ss;
                    } else {
                        return "0" + hh + ":" + mm + ":" + ss;
                    }
                }

            } else {//小时大于等于10
                if (mm < 10) {
                    if (ss < 10) {
                        return "" + hh + ":0" + mm + ":0" + ss;
                    } else {
                        return "" + hh + ":0" + mm + ":" + ss;
                    }
                } else {
                    if (ss < 10) {
                        return "" + hh + ":" + mm + ":0" + ss;
                    } else {
                        return "" + hh + ":" + mm + ":" + ss;
                    }
                }
            }

        }
    }


    /**
     * 将 s 秒转换为 时：分：秒 格式
     */
    public String formatLongToTimeStr(Long s) {
        int hour = 0;
        int minute = 0;
        // Unboxes s, so a null argument throws NullPointerException.
        int second = s.intValue();// 秒
        if (second >= 60) {
            minute = second / 60; // 分钟
            second = second % 60; // 秒
        }
        if (minute >= 60) {
            hour = minute / 60; // 小时
            minute = minute % 60; // 分钟
        }
        // Full-width colons and no zero padding: 3725 gives minute 62 then hour 1, minute 2,
        // second 5, so "1：2：5".
        return hour + "：" + minute + "：" + second;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh and load-more messages so the presenter is not called after
        // destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the countdown from rescheduling itself.
        handler.removeCallbacks(runnable);
    }


    /**
     * 点击事件
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> beans, int position) {
        QiangGouMessageBean.DataBean.SwiperBean entity = beans.get(position);
        // Switching on a null type would throw NullPointerException; types not listed do nothing.
        switch (entity.getType()) {
            case "1"://阅读文章
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", entity.getLink_url()).navigation();
                break;
            case "2"://外链
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", entity.getLink_url()).navigation();
                break;
            case "3"://内容商品
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", entity.getLink_url()).navigation();
                break;
            case "5"://预售商品
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "9"://悟哲
                startActivity(new Intent(getContext(), WuZheActivity.class));
                break;
            case "8"://积分商城
                startActivity(new Intent(getContext(), JiFenShopActivity.class));
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
        }
    }
}
