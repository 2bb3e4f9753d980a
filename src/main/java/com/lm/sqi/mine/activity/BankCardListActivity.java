/*
 * Shows card entries from the presenter and opens an edit route to add or change one. processLogic
 * and every onResume ask the presenter for the list. getCardListSuccess stores the result and
 * pushes it into the adapter. The title bar's right button opens the edit route with type "1" and
 * no item. Tapping a row opens it with type "2" and that row's item under "bank_info". Returning
 * from the edit screen resumes this activity, which reloads the list.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.BankCardListAdapter;
import com.lm.sqi.mine.bean.BankCardListBean;
import com.lm.sqi.mine.mvp.contract.BankCardListContract;
import com.lm.sqi.mine.mvp.presenter.BankCardListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/forward/BankCardListActivity")
public class BankCardListActivity extends BaseMvpAcitivity<BankCardListContract.View, BankCardListContract.Presenter> implements BankCardListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_bank_card)
    RecyclerView rlvBankCard;

    private BankCardListAdapter adapter;
    /**
     * Starts as the empty list given to the adapter, then is replaced by each list the presenter
     * delivers.
     */
    private List<BankCardListBean.Data> beanList;

    @Override
    public BankCardListContract.Presenter createPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#363942"));

        initAdapter();

        // action 2: left title bar button, action 4: right title bar button
        titlebar.setListener((v, action, extra) -> {
            if (2 == action) {
                finish();
            } else if (4 == action) {
                withValueActivity("/forward/EditBankCardActivity")
                        .withString("type", "1")
                        .navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        // onResume below also requests the list, so both paths trigger a load.
        mPresenter.getCardList();
    }

    @Override
    public BankCardListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_bank_card;
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new BankCardListAdapter(beanList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(mActivity));
        // setIsShowLastDivide(true) draws a divider after the last row as well.
        rlvBankCard.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                .Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvBankCard.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The callback's adapter is the one registered here, so position indexes its current
            // data.
            BankCardListBean.Data item = ((BankCardListAdapter) adapter).getData().get(position);
            withValueActivity("/forward/EditBankCardActivity")
                    .withString("type", "2")
                    .withParcelable("bank_info", item)
                    .navigation();

        });
    }

    private void notifyData() {
        // A null list from the presenter is ignored, and the rows already shown stay in place.
        if (beanList == null)
            return;
        adapter.setNewData(beanList);
    }

    @Override
    public void getCardListSuccess(List<BankCardListBean.Data> beanList) {
        this.beanList = beanList;
        notifyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after the edit route
        // closes, so added or changed entries appear.
        mPresenter.getCardList();
    }
}
