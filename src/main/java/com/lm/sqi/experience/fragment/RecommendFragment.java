/*
 * Inflates fragment_recommend and binds its rv_category RecyclerView through ButterKnife, but all
 * three setup hooks are empty and it creates neither a view nor a presenter.
 */
package com.lm.sqi.experience.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * Recommended list of the experience module; nothing opens it yet.
 */
public class RecommendFragment extends BaseMvpFragment {
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;

    @Override
    public int getContentId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }
}
