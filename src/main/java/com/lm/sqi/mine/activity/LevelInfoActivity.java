/*
 * Shows the level descriptions in a list. initWidget sets up the back action and an empty
 * LevelInfoAdapter on the bound RecyclerView, processLogic asks LevelInfoPresenter for the levels,
 * and getLevelInfoSuccess replaces the adapter's rows with the returned list. titlebar and
 * rlvLevel are dereferenced in initWidget, so they must be bound by then.
 */
package com.lm.sqi.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.adapter.LevelInfoAdapter;
import com.lm.sqi.mine.bean.LevelInfoBean;
import com.lm.sqi.mine.mvp.contract.LevelInfoContract;
import com.lm.sqi.mine.mvp.presenter.LevelInfoPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级说明: SettingActivity opens it through "/setting/LevelInfoActivity".
 */
@Route(path = "/setting/LevelInfoActivity")
public class LevelInfoActivity extends BaseMvpAcitivity<LevelInfoContract.View, LevelInfoContract.Presenter> implements LevelInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_level)
    RecyclerView rlvLevel;

    private LevelInfoAdapter adapter;

    @Override
    public LevelInfoContract.Presenter createPresenter() {
        return new LevelInfoPresenter();
    }

    @Override
    public LevelInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_level_info;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> {
            // Only action 2 from the title bar closes the screen; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        adapter = new LevelInfoAdapter(new ArrayList<>());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        mPresenter.getLevelInfo();
    }

    @Override
    public void getLevelInfoSuccess(List<LevelInfoBean.Data> data) {
        // The whole list is replaced on each reply, so a second reply does not append duplicates.
        adapter.setNewData(data);
    }
}
