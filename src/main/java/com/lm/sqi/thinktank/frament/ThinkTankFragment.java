/*
 * Shows a vertical list of mixed section items. initWidget sets the title bar text and attaches an
 * adapter over an empty list, initEventAndData asks the presenter for the items, and getData
 * replaces the adapter contents with whatever list it receives.
 */
package com.lm.sqi.thinktank.frament;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.thinktank.adapter.ThinkTankAdapter;
import com.lm.sqi.thinktank.entity.ThinkTankEntity;
import com.lm.sqi.thinktank.mvp.contract.ThinkTankContract;
import com.lm.sqi.thinktank.mvp.presenter.ThinkTankPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ThinkTankFragment extends BaseMvpFragment<ThinkTankContract.View, ThinkTankContract.Presenter> implements ThinkTankContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;

    @BindView(R.id.rv_think_tank)
    RecyclerView mRvThinkTank;


    private ThinkTankAdapter mAdapter;

    @Override
    protected void initWidget() {
        // The title text comes from App.model, so that object must be set before this fragment's
        // widgets are built.
        mTitlebar.getCenterTextView().setText(App.model.getMenu_3());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvThinkTank.setLayoutManager(layoutManager);

        // The adapter starts with an empty list and also receives this fragment as its second
        // argument.
        mAdapter = new ThinkTankAdapter(new ArrayList<>(), this);
        mAdapter.openLoadAnimation();
        // The call with AlphaInAnimation sets the fade-in used as items appear.
        mAdapter.openLoadAnimation(new AlphaInAnimation());
        mRvThinkTank.setAdapter(mAdapter);
    }

    @Override
    protected void initEventAndData() {
        // The adapter created in initWidget must already exist when the items arrive, since
        // getData writes into it.
        mPresenter.setData();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getData(List<ThinkTankEntity> data) {
        // Replaces the whole item list on each call rather than appending to it.
        mAdapter.setNewData(data);
    }

    @Override
    public ThinkTankContract.Presenter createPresenter() {
        return new ThinkTankPresenter();
    }

    @Override
    public ThinkTankContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_thinktank;
    }
}
