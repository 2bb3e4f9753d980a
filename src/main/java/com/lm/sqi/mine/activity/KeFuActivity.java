/*
 * Lists customer-service contacts. initWidget attaches an empty KeFuListAdapter, processLogic asks
 * KeFuPresenter for the list, and the presenter answers through keFuListMess, which swaps the
 * reply's entries into the adapter. keFuListMess relies on initWidget having already created the
 * adapter.
 */
package com.lm.sqi.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.R;
import com.lm.sqi.bean.KeFuListBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.adapter.KeFuListAdapter;
import com.lm.sqi.mine.mvp.contract.KeFuContract;
import com.lm.sqi.mine.mvp.presenter.KeFuPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 客服: the customer-service contacts, opened from SettingActivity.
 */
public class KeFuActivity extends BaseMvpAcitivity<KeFuContract.View, KeFuContract.Presenter> implements KeFuContract.View {

    private KeFuListAdapter adapter;

    @Override
    public KeFuContract.Presenter createPresenter() {
        return new KeFuPresenter();
    }

    @Override
    public KeFuContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        RecyclerView rvKefu = findViewById(R.id.rv_kefu);
        // Starting from an empty list lets the RecyclerView be attached at once; rows appear only
        // when keFuListMess supplies them.
        adapter = new KeFuListAdapter(new ArrayList<>());
        rvKefu.setLayoutManager(new LinearLayoutManager(this));
        rvKefu.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        mPresenter.kefuList();
    }

    @Override
    public void keFuListMess(KeFuListBean data) {
        // data itself is dereferenced, so a null reply would throw here; whatever getData returns
        // replaces the adapter's list.
        adapter.setNewData(data.getData());
    }
}
