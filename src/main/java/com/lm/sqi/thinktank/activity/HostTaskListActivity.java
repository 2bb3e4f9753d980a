/*
 * Pages through the accounts of one task item and collects the proof screenshots for it. The two
 * ids read from the intent in initWidget are used for every list request and for the final submit.
 * The base list activity gets the RecyclerView, the refresh layout and the adapter before
 * super.initWidget() runs; loadListData passes each page request to the presenter, and
 * getDataSuccess either replaces or extends the adapter's rows. Uploading goes from the picker
 * through onActivityResult, where the compressed paths are handed to the presenter's upload;
 * getImageListSuccess stores the returned URLs, and tv_submit sends the ids together with the most
 * recent URL list.
 */
package com.lm.sqi.thinktank.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.information.widget.PictureSelectorConfig;
import com.lm.sqi.thinktank.adapter.HostTaskListAdapter;
import com.lm.sqi.thinktank.entity.HostTaskListEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskListContract;
import com.lm.sqi.thinktank.mvp.presenter.HostTaskListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the current task (HostTaskUnReadyFragment opens it with tasktime_id, hot_id,
 * upload_rule and title): the accounts to visit, page by page. The proof screenshots are picked,
 * uploaded, and then submitted with the two ids.
 */
@Route(path = "/tank/HostTaskListActivity")
public class HostTaskListActivity extends BaseMvpListActivity2<HostTaskListContract.View, HostTaskListContract.Presenter> implements HostTaskListContract.View {

    private String tasktimeId;
    private String hotId;
    private HostTaskListAdapter mAdapter;
    private TextView tvImages;
    /**
     * Starts empty, so a submit before any upload sends an empty list; each upload reply replaces
     * it entirely.
     */
    private List<String> imgUrls = new ArrayList<>();

    @Override
    protected void initWidget() {
        tasktimeId = getIntent().getStringExtra("tasktime_id");
        hotId = getIntent().getStringExtra("hot_id");
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> finish());
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_upload_rule)).setText(getIntent().getStringExtra("upload_rule"));
        tvImages = findViewById(R.id.tv_images);
        // Each pick starts with an empty preselection, and because the upload reply replaces
        // imgUrls, a new pick replaces the earlier set rather than adding to it.
        findViewById(R.id.tv_pick).setOnClickListener(v -> PictureSelectorConfig.getInstance().create(mActivity, new ArrayList<>(), 9, false));
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.submit(tasktimeId, hotId, imgUrls));

        mAdapter = new HostTaskListAdapter(new ArrayList<>());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);
        // These base-class fields are set before the super.initWidget() call so that they are in
        // place when the base setup runs.
        recyclerView = rvList;
        rlRefreshLayout = findViewById(R.id.smart_refresh);
        adapter = mAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
        // Stored so that getDataSuccess knows whether the reply starts a fresh list or continues
        // the current one.
        this.isRefresh = isRefresh;
        mPresenter.loadOrderData(isRefresh, (SmartRefreshLayout) refreshLayout, tasktimeId, hotId, page, pageSize);
    }

    @Override
    public void getDataSuccess(HostTaskListEntity entity) {
        // Load-more is turned on only when a refresh returns a full page: with pageSize 10, ten
        // rows call initLoadMore, while four rows leave it off.
        if (isRefresh && entity.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(entity.getList());
        } else {
            mAdapter.addData(entity.getList());
        }
        // A short page ends paging; with pageSize 10, seven rows call loadMoreEnd, while exactly
        // ten call loadMoreComplete, so the next request may come back empty.
        if (entity.getList().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The picker returns the whole selection; its compressed copies are uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code starts an upload.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                paths.add(media.getCompressPath());
            }
            // An empty selection sends nothing to the presenter.
            if (paths.size() > 0) {
                mPresenter.getImageList(paths);
            }
        }
    }

    @Override
    public void getImageListSuccess(List<String> list) {
        // Replaces the earlier URLs and shows their count; three uploaded images display
        // "已上传3张截图".
        imgUrls = list;
        tvImages.setText("已上传" + list.size() + "张截图");
    }

    @Override
    public void submitSuccess() {
        showToast("上传成功，任务结束时发放奖励");
        // The screen closes after a successful submit, so the list is not left open for a second
        // submission.
        finish();
    }

    @Override
    public HostTaskListContract.Presenter createPresenter() {
        return new HostTaskListPresenter();
    }

    @Override
    public HostTaskListContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public int getContentId() {
        return R.layout.activity_host_task_list;
    }
}
