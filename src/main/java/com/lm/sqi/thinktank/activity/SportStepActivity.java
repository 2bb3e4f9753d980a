/*
 * Step-count screen. On a device with a step sensor, it shows today's steps against the user's
 * target in an arc view, loads summary figures and a short record list from the presenter, uploads
 * today's count and follows live counts from the application's step service. initWidget fills the
 * fixed texts and calls check. check either shows a not-supported message and stops, or builds the
 * adapter and then runs initData. updateStepInfo refreshes the distance and sugar figures and
 * shows an alert whose confirm button reloads the summary.
 */
package com.lm.sqi.thinktank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bluemobi.dylan.step.step.bean.StepData;
import cn.bluemobi.dylan.step.step.service.StepService;
import cn.bluemobi.dylan.step.step.utils.DbUtils;
import cn.bluemobi.dylan.step.step.utils.StepCountModeDispatcher;
import cn.bluemobi.dylan.step.view.StepArcView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.alertview.AlertView;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.BaseApplication;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.TimeUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.thinktank.adapter.SportStepAdapter;
import com.lm.sqi.thinktank.entity.SportStepEntity;
import com.lm.sqi.thinktank.entity.SportStepUpdateEntity;
import com.lm.sqi.thinktank.mvp.contract.SportStepContract;
import com.lm.sqi.thinktank.mvp.presenter.SportStepPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.sunfusheng.marqueeview.MarqueeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/tank/SportStepActivity")
public class SportStepActivity extends BaseMvpAcitivity<SportStepContract.View, SportStepContract.Presenter> implements SportStepContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_run)
    ImageView mIvRun;
    @BindView(R.id.view_step)
    StepArcView mViewStep;
    @BindView(R.id.rl_one)
    RelativeLayout mRlOne;
    @BindView(R.id.rl_two)
    RelativeLayout mRlTwo;
    @BindView(R.id.rl_three)
    RelativeLayout mRlThree;
    @BindView(R.id.tv_sport_record)
    TextView mTvRecord;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_not_support)
    TextView mTvNotSupport;
    @BindView(R.id.ll_support)
    LinearLayout mLlSupport;
    @BindView(R.id.tv_kilometer)
    TextView mTvKilometer;
    @BindView(R.id.tv_kilometer_num)
    TextView mTvKilometerNum;
    @BindView(R.id.tv_sugar)
    TextView mTvSugar;
    @BindView(R.id.tv_sugar_num)
    TextView mTvSugarNum;
    @BindView(R.id.total_sugar)
    TextView mTotalSugar;
    @BindView(R.id.tv_total_sugar_num)
    TextView mTvTotalSugarNum;
    @BindView(R.id.mqv)
    MarqueeView mMqv;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;
    private SportStepAdapter mAdapter;
    private String title;
    private double compare;

    @Override
    protected void initWidget() {
        // The title is read straight from the intent rather than injected, so a missing extra
        // leaves the title bar empty.
        title = getIntent().getStringExtra("title");
        mTitleBar.setListener((view, action, extra) -> finish());
        mTitleBar.getCenterTextView().setText(title);
        mTvSeeMore.setText("查看更多");
        mTvSeeMore.setOnClickListener(view -> gotoActivity("/tank/SportStepMoreActivity"));
        ImageLoaderHelper.getInstance().load(mActivity, R.drawable.run, mIvRun);
        mTvRecord.setText("运动记录");
        check();
    }

    private void check() {
        // Without a step-count sensor, neither the adapter nor any data request is set up.
        if (!StepCountModeDispatcher.isSupportStepCountSensor(this)) {
            mTvNotSupport.setVisibility(View.VISIBLE);
            mLlSupport.setVisibility(View.GONE);
            mTvNotSupport.setText("该设备不支持计步功能!");
            ToastUtils.showShort("该设备不支持计步功能!");
        } else {
            mTvNotSupport.setVisibility(View.GONE);
            mLlSupport.setVisibility(View.VISIBLE);
            mViewStep.setFocusableInTouchMode(true);
            mViewStep.requestFocus();
            // The adapter must exist before initData, because the presenter's getData response
            // writes into mAdapter.
            initAdapter();
            initData();
        }
    }

    private void initAdapter() {
        mAdapter = new SportStepAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mAdapter);
    }

    private void initData() {
        // The summary is requested first, and its result comes back through getData.
        mPresenter.getSportData();
        int todaySteps = 0;
        // Today's step record stored by the step service
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"))});
        // The query matches the today column against the current date formatted as year-month-day.
        // Zero or several rows leave todaySteps at 0.
        if (list.size() == 1) {
            // The step count is stored as text, so a non-numeric value throws
            // NumberFormatException here.
            todaySteps = Integer.parseInt(list.get(0).getStep());
        }
        // The target is also text and is parsed on every draw. For example, target "8000" with
        // 5200 steps draws 5200 of 8000.
        mViewStep.setCurrentCount(Integer.parseInt(App.model.getTarget_num()), todaySteps);
        setupService();
        // Today's count is uploaded once, when the screen opens. Live counts from the service are
        // only drawn and are never uploaded.
        mPresenter.uploadSportData(todaySteps);
    }

    private void setupService() {
        // The service lives on the application. If it is absent, live updates are skipped and the
        // arc keeps the stored count.
        StepService stepService = ((BaseApplication) getApplication()).stepService;
        if (stepService == null) {
            return;
        }
        stepService.registerCallback(steps -> {
            // After unbinding, the view fields are null, so a late step event must not touch the
            // arc view.
            if (mViewStep != null) {
                mViewStep.setCurrentCount(Integer.parseInt(App.model.getTarget_num()), steps);
            }

        });
    }


    @Override
    public SportStepContract.Presenter createPresenter() {
        return new SportStepPresenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public SportStepContract.View createView() {
        return this;
    }

    @Override
    public void getData(SportStepEntity entity) {
        compare = entity.getCompared();
        mMqv.startWithText(entity.getDesc());
        mTvKilometer.setText(entity.getKilometer_title());
        mTvKilometerNum.setText(entity.getKilometer_num());
        mTvSugar.setText(entity.getSugar_title());
        // Appending "" turns the value into text, so a number never reaches setText(int), which
        // treats an int as a string resource id.
        mTvSugarNum.setText(entity.getSugar_num() + "");
        mTotalSugar.setText(entity.getTotal_sugar_title());
        mTvTotalSugarNum.setText(entity.getTotal_sugar_num() + "");
        mAdapter.setNewData(entity.getData());
        // The see-more link appears only when at least one record arrived.
        mTvSeeMore.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateStepInfo(SportStepUpdateEntity entity) {
        mTvKilometerNum.setText(entity.getKilometer_num());
        mTvSugarNum.setText(entity.getSugar_num());
        showAlert(entity.getStr());
    }

    private void showAlert(String str) {
        AlertView alertView = new AlertView(
                "提示",
                str,
                null,
                new String[]{"确定"},
                null,
                mActivity,
                AlertView.Style.Alert, (o, position) -> {
            // Confirming requests the summary again, which refreshes the figures and the list
            // through getData.
            mPresenter.getSportData();
        });
        alertView.show();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_thinktank_sport;
    }
}
