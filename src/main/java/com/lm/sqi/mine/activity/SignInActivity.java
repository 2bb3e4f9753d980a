/*
 * Daily sign-in screen: it shows streak, total and contribution counts, and draws a month calendar
 * that marks the days already signed. The presenter delivers data through getData (counts and
 * remaining sign-ins) and setData (a map from "yyyyMM" month key to a map from "yyyyMMdd" day key
 * to Checkin), which MyVagueAdapter reads when binding each day cell. Tapping the sign-in button
 * loads a rewarded video ad, and the presenter's sign-in request is sent when the ad closes or
 * fails to load. A successful sign-in reloads the calendar data, and the data is also reloaded on
 * every resume and on every month change.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.bean.CheckInResponse;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.mvp.contract.QianDaoContract;
import com.lm.sqi.mine.mvp.presenter.QianDaoPresenter;
import com.lm.sqi.util.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sch.calendar.CalendarView;
import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.util.DateUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/circle/QianDaoActivity")
public class SignInActivity extends BaseMvpAcitivity<QianDaoContract.View, QianDaoContract.Presenter> implements QianDaoContract.View {

    /**
     * Key pattern for the outer map of the calendar data, one entry per month.
     */
    public static final String MONTH_FORMAT = "yyyyMM";//月格式
    public static final String DAY_OF_MONTH_FORMAT = "yyyyMMdd";//天格式

    @BindView(R.id.tv_days_1)
    TextView mTvDays1;//坚持天数
    @BindView(R.id.tv_days_2)
    TextView mTvDays2;//累计天数
    @BindView(R.id.tv_contribution)
    TextView mTvContribution;//贡献值
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;

    /**
     * Adapter data is nested by month and then by day, matching the two key formats above.
     */
    private VagueAdapter<Map<String, Map<String, Checkin>>> vagueAdapter;

    private boolean signed = false;
    @BindView(R.id.tvMonth)
    TextView tvMonth;

    @Override
    protected void initWidget() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initCalendarView();

        // An empty argument asks for the default month's calendar data; month changes pass an
        // explicit "year-month" string instead.
        mPresenter.getPoliteData("");
        mPresenter.getCheckInStatus();

        // The loading popup must exist before toQianDao runs, because that method shows it without
        // a null check.
        dialog = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .asLoading("加载中");
    }

    @OnClick(R.id.tv_qiandao)
    public void toQianDao(){
        Log.d("dssssssss","dssssssssssss"+state);
        // state holds the remaining sign-in count from getData; "0" means none are left, so the
        // tap does nothing. Before any data arrives it keeps its default "1" and taps are allowed.
        if ("0".equals(state)){
            return;
        }
        dialog.show();
        rewardVideoAD = new RewardVideoAD(this, "YOUR_AD_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                dialog.dismiss();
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

            // The sign-in request is sent only after the user closes the ad.
            @Override
            public void onADClose() {
                mPresenter.toQianDao();
            }

            // A failed ad load still leads to a sign-in request, after the spinner is hidden, so
            // the user is not blocked by ad errors.
            @Override
            public void onError(AdError adError) {
                Log.e("123123错误",adError.getErrorMsg());
                dialog.dismiss();
                mPresenter.toQianDao();
            }
        });
        rewardVideoAD.loadAD();
    }

    /**
     * 初始化日历控件
     */
    private void initCalendarView() {
        mCalendarView.setCanDrag(false);//设置为不滑动
        mCalendarView.setScaleEnable(true);//设置月视图和周视图之间可以滑动切换

        mCalendarView.setShowOverflowDate(false);//不显示前后月天

        mCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(Date date) {
                // Date's month is offset by one here, so a month index of 0 produces the year
                // followed by "-1".
                mPresenter.getPoliteData(date.getYear() + "-" + (date.getMonth() + 1));
            }
        });
        mCalendarView.setOnDateClickedListener(new OnDateClickedListener() {
            @Override
            public void onDateClicked(View view, int year, int month, int dayOfMonth) {
            }
        });
        // Starts with an empty map so binding cells before the first response draws nothing
        // instead of reading null data.
        vagueAdapter = new MyVagueAdapter(R.layout.activity_sign_in_item);
        vagueAdapter.setData(new HashMap<>());
        mCalendarView.setVagueAdapter(vagueAdapter);
    }

    RewardVideoAD rewardVideoAD;
    String TAG = "IRewardVideoAdListener";
    private int mDayofMonth;
    private Date today;
    private BasePopupView dialog;
    private String signe = "";
    /**
     * Mirrors the server's remain_num string; compared as text, not parsed as a number.
     */
    private String state = "1";
    @Override
    public void setSigned(boolean isSigned) {

        // Only a successful sign-in triggers a reload of the calendar so the new check mark
        // appears.
        if (isSigned) {
            //打卡后刷新视图
            mPresenter.getPoliteData("");
        }
    }

    @Override
    public void getData(CheckInResponse checkInResponse) {

        signe = checkInResponse.getContinuous_sign();
        mTvDays1.setText(checkInResponse.getContinuous_sign());
        mTvDays2.setText(checkInResponse.getSign_num());
        state = checkInResponse.remain_num;
        tv_content.setText(checkInResponse.getStr());
        // Button text switches between the already-signed label and the remaining count, e.g.
        // remain_num "2" shows the count 2.
        if ("0".equals(checkInResponse.remain_num)){
            tv_qiandao.setText("已签到");
        }else {
            tv_qiandao.setText("今日剩余可签到次数"+checkInResponse.remain_num+"次");
        }
        tvMonth.setText(""+TimeUtil.getCurrentDayFormat());
        mTvContribution.setText(checkInResponse.getNum());
    }

    /**
     * 打卡
     */
    public void checkIn() {
        signed = true;//标记已签到
        Date date = DateUtil.today();
        int year = date.getYear();
        int month = date.getMonth();
        int day = date.getDayOfMonth();
        // Marks today locally by inserting a Checkin under today's day key; this needs an existing
        // entry for the current month, since get returns null when that month has no data.
        vagueAdapter.getData().get(DateUtil.formatDate(year, month, day, MONTH_FORMAT))
                .put(DateUtil.formatDate(year, month, day, DAY_OF_MONTH_FORMAT), new Checkin());
        // Redraws only the current month's cells rather than the whole calendar.
        vagueAdapter.notifyDataSetChanged(year, month);
    }

    @Override
    public QianDaoContract.Presenter createPresenter() {
        return new QianDaoPresenter();
    }


    @Override
    public QianDaoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void processLogic() {

    }


    @Override
    public void setData(Map<String, Map<String, Checkin>> checkInMap) {
        // Replaces the whole nested map, then notifies the adapter so every visible day cell is
        // bound again against the new data.
        vagueAdapter.setData(checkInMap);
        vagueAdapter.notifyDataSetChanged();
    }

    /**
     * 自己实现日历布局
     */
    private class MyVagueAdapter extends VagueAdapter<Map<String, Map<String, Checkin>>> {

        MyVagueAdapter(int resource) {
            super(resource);
        }

        @Override
        public void onBindVague(View vagueView, int year, int month, int dayOfMonth) {

            ImageView ivCheckinSuccess = vagueView.findViewById(R.id.iv_checkin_already);

            TextView tvDayOfMonth = vagueView.findViewById(R.id.tv_day_of_month);

            // With no data the cell's views are left as they were.
            if (data == null) {
                return;
            }

            // Looks up the month bucket first; a month missing from the response draws the day as
            // not signed.
            Map<String, Checkin> checkinMap = data.get(DateUtil.formatDate(year, month, dayOfMonth, MONTH_FORMAT));
            //该月无打卡数据
            if (checkinMap == null) {
                tvDayOfMonth.setBackground(ContextCompat.getDrawable(SignInActivity.this,R.drawable.bg_sign_in_empty));//背景
                tvDayOfMonth.setTextColor(ContextCompat.getColor(SignInActivity.this,R.color.black));//字体颜色
                return;
            }

            //当前天中的无打卡数据，该天未打卡
            Checkin checkin = checkinMap.get(DateUtil.formatDate(year, month, dayOfMonth, DAY_OF_MONTH_FORMAT));

            //可以绘制自定义样式
            if (checkin == null) {
                tvDayOfMonth.setTextColor(ContextCompat.getColor(SignInActivity.this,R.color.black));//字体颜色
                tvDayOfMonth.setBackground(ContextCompat.getDrawable(SignInActivity.this,R.drawable.bg_sign_in_empty));//背景
            } else {
                // A Checkin present for the day swaps the background for the check-mark image; the
                // text color stays the same in all three branches.
                tvDayOfMonth.setTextColor(ContextCompat.getColor(SignInActivity.this,R.color.black));//字体颜色
                tvDayOfMonth.setBackground(ContextCompat.getDrawable(SignInActivity.this,R.mipmap.icon_duihao));//背景
            }
        }

        /**
         * 今天绘制
         */
        @Override
        public void flagToday(View vagueView) {
            TextView tvDayOfMonth = vagueView.findViewById(R.id.tv_day_of_month);
        }

        /**
         * 不是今天绘制
         */
        @Override
        public void flagNotToday(View vagueView, Date date) {
            TextView tvDayOfMonth = vagueView.findViewById(R.id.tv_day_of_month);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the default month whenever the screen returns to the foreground, for example
        // after the ad activity closes.
        mPresenter.getPoliteData("");
    }
}
