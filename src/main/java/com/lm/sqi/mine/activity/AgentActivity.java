/*
 * Shows a list of parcelable items handed over in the Intent, lets the user pick one row, and
 * sends that row's id to the presenter on submit. initWidget builds the adapter and its listeners.
 * processLogic then replaces the adapter's data with the "type" extra, so it relies on the adapter
 * already existing. A row tap stores the row's id in the id field, and the submit click checks
 * that field first. submitSuccess does nothing here.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.adapter.AgentAdapter;
import com.lm.sqi.mine.bean.AgentListBean;
import com.lm.sqi.mine.mvp.contract.AgentContract;
import com.lm.sqi.mine.mvp.presenter.AgentPresenter;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Route(path = "/mine/AgentActviity")
public class AgentActivity extends BaseMvpAcitivity<AgentContract.View, AgentContract.Presenter> implements AgentContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_agent_list)
    RecyclerView rlvAgentList;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Filled from the "topbar_title" extra by the generated autowiring class. It is
     * package-private so that class can assign it.
     */
    String topbar_title = "";

    private AgentAdapter adapter;
    private ArrayList<AgentListBean> dataList;
    /**
     * Id of the most recently tapped row. It stays empty until a tap, and while empty the submit
     * click only shows a toast.
     */
    private String id="";

    @Override
    public AgentContract.Presenter createPresenter() {
        return new AgentPresenter();
    }

    @Override
    protected void initWidget() {
        initAdapter();

        // action 2: left title bar button
        titlebar.setListener((v, action, extra) -> {
            if (2 == action) {
                finish();
            }
        });

        titlebar.getCenterTextView().setText(topbar_title);

        RxView.clicks(tvSubmit)
                .compose(bindToLife())
                .subscribe(o ->{
                    if (StringUtils.isEmpty(id)){
                        showToast("请选择");
                        return;
                    }
                    mPresenter.submit(id);
                });


    }

    @Override
    protected void processLogic() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Replaces the empty list made in initAdapter. If the extras have no "type" key, the
            // result is passed on as it is.
            dataList = extras.getParcelableArrayList("type");
            adapter.setNewData(dataList);

        }
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new AgentAdapter(dataList);
        rlvAgentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvAgentList.addItemDecoration(new SpacesItemDecoration(0, 20));
        rlvAgentList.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field. Because the listener is registered on
        // the field's adapter, both names refer to the same object, so position indexes the list
        // shown.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.changeState(position);
            id = ((AgentAdapter)adapter).getData().get(position).get_id();
        });
    }

    @Override
    public AgentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_agent_list;
    }

    @Override
    public void submitSuccess() {

    }
}
