/*
 * Shows the current task. processLogic builds the list adapter, asks the presenter for data and
 * wires the rule link, and getDataSuccess fills in the title, countdown and child rows or shows
 * the empty layout. The fetched entity is kept in a field that the rule link and the row clicks
 * read when they open their pages. Data is requested in processLogic and again on every onResume.
 */
package com.lm.sqi.thinktank.frament;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.TimeUtils;
import com.lm.sqi.thinktank.activity.HostTaskActivity;
import com.lm.sqi.thinktank.adapter.HostTaskUnReadyAdapter;
import com.lm.sqi.thinktank.arouter.TankRoute;
import com.lm.sqi.thinktank.entity.HostTaskUnReadyEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskUnReadyContract;
import com.lm.sqi.thinktank.mvp.presenter.HostTaskUnReadyPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HostTaskUnReadyFragment extends BaseMvpFragment<HostTaskUnReadyContract.View, HostTaskUnReadyContract.Presenter> implements HostTaskUnReadyContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.countDown)
    CountdownView countDown;
    @BindView(R.id.rv_publish)
    RecyclerView rvPublish;
    @BindView(R.id.tv_video_rule)
    TextView tvVideoRule;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.empty)
    RelativeLayout empty;

    private HostTaskUnReadyAdapter adapter;
    /**
     * Starts as an empty list handed to the adapter; later rows replace it through setNewData.
     */
    private List<HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean> childrenBeans;

    /**
     * Latest response, null until getDataSuccess runs for the first time.
     */
    private HostTaskUnReadyEntity entity;

    @Override
    public HostTaskUnReadyContract.Presenter createPresenter() {
        return new HostTaskUnReadyPresenter();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {
        // The adapter must exist before data is requested, because getDataSuccess hands the rows
        // to it.
        initImgeAdapter();

        mPresenter.getData();

        // throttleFirst keeps only the first click in each two-second window, so rapid taps open
        // the rule page once.
        RxView.clicks(tvVideoRule)
                .throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(click -> {
                    // Before the first response there is no rule url, so the click is ignored.
                    if (entity != null) {
                        withValueActivity(TankRoute.InfoWebviewActivity).withString("title", "任务规则").withString("url", entity.getTask_rule()).navigation();
                    }
                });
    }

    private void initImgeAdapter() {
        childrenBeans = new ArrayList<>();
        adapter = new HostTaskUnReadyAdapter(childrenBeans);
        rvPublish.setLayoutManager(new LinearLayoutManager(mContext));
        rvPublish.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The row comes from the adapter's data at the clicked position. The task id and
            // upload rule come from the stored response, so the list page receives both the row's
            // hot id and title and the task-wide values.
            HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean entity = (HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean) adapter1.getData().get(position);
            withValueActivity(TankRoute.HostTaskListActivity).
                    withString("tasktime_id", HostTaskUnReadyFragment.this.entity.getTask_info().getTask_id())
                    .withString("hot_id", entity.getHot_id())
                    .withString("upload_rule", HostTaskUnReadyFragment.this.entity.getUpload_rule())
                    .withString("title", entity.getTitleX()).navigation();
        });
    }

    @Override
    public void getDataSuccess(HostTaskUnReadyEntity entity) {
        this.entity = entity;
        // Status 0 shows the empty block and hides the content; any other status does the reverse.
        empty.setVisibility(entity.getTask_info().getStatus() == 0 ? View.VISIBLE : View.GONE);
        layout.setVisibility(entity.getTask_info().getStatus() == 0 ? View.GONE : View.VISIBLE);
        // Stops before the title, countdown and rows are touched, so they keep whatever they
        // showed before.
        if (entity.getTask_info().getStatus() == 0) {//没有任务返回
            return;
        }
        // Only status 1 shows the task title; any other non-zero status shows fixed placeholder
        // text.
        tvTitle.setText(entity.getTask_info().getStatus() == 1 ? entity.getTask_info().getTitle() : "暂无任务");
        // end_time is read as seconds and turned into milliseconds, and the countdown runs for the
        // gap from now. For example, an end of 1,000,000 s against a now of 999,940,000 ms gives
        // 60,000 ms. An empty end_time leaves the countdown untouched.
        if (!StringUtils.isEmpty(entity.getTask_info().getEnd_time()))
            countDown.start(Long.parseLong(entity.getTask_info().getEnd_time()) * 1000 - TimeUtils.getNowMills());
        // Replaces the rows rather than appending, so each response shows only its own children.
        adapter.setNewData(entity.getTask_info().getChildren());
    }

    @Override
    public void getImageListSuccess(List<String> string) {

    }

    @Override
    public void submitSuccess() {
        // Shows a message and then closes the host screen; mContext must be a HostTaskActivity for
        // the cast to succeed.
        showToast("上传成功，任务结束时发放奖励");
        ((HostTaskActivity) mContext).finish();
    }

    @Override
    public void onResume() {
        // Asks the presenter again on every resume, in addition to the request made in
        // processLogic, so returning to the screen shows fresh task data.
        super.onResume();
        mPresenter.getData();
    }

    @Override
    public HostTaskUnReadyContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_host_task_unready;
    }
}
