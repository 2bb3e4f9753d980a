/*
 * A wallet screen that shows a money figure and a list of records from RedemptionWalletPresenter.
 * processLogic and every onResume call getData, and getDataSuccess stores the result and calls
 * notifyView, which fills the views. The adapter is created in initWidget on an empty list and
 * then fed each response through setNewData. Once any response has 10 or more entries, a footer
 * linking to more records is added one time.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.widget.AutoHeightRecyclerView;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.RedemptionWalletAdapter;
import com.lm.sqi.mine.bean.RedemptionWalletBean;
import com.lm.sqi.mine.mvp.contract.RedemptionWalletContract;
import com.lm.sqi.mine.mvp.presenter.RedemptionWalletPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/RedemptionWalletActivity")
public class RedemptionWalletActivity extends BaseMvpAcitivity<RedemptionWalletContract.View, RedemptionWalletContract.Presenter> implements RedemptionWalletContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.rlv_wallet)
    AutoHeightRecyclerView rlvWallet;


    @Autowired
    String topbar_title;
    private RedemptionWalletBean bean;
    private List<RedemptionWalletBean.Data> dataList;
    private RedemptionWalletAdapter adapter;
    /**
     * Becomes true once the footer is attached and never goes back to false, so later responses
     * never add a second footer.
     */
    private boolean isAdd = false;
    private RelativeLayout rl_foot;


    @Override
    public RedemptionWalletContract.Presenter createPresenter() {
        return new RedemptionWalletPresenter();
    }

    @Override
    protected void initWidget() {
        initAdapter();
        // topbar_title is null when the extra is absent.
        titlebar.getCenterTextView().setText(topbar_title);
        // Action 2 closes the screen. Action 3 opens the deal list route with fixed module, title
        // and type extras.
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                withValueActivity("/mine/DealListActivity")
                        .withString("module", "Log")
                        .withString("topbar_title", "提现记录")
                        .withString("type", "1021")
                        .navigation();
            }
        });
        RxView.clicks(tvPutForward)
                .compose(bindToLife())
                .subscribe(ignore -> {
                    withValueActivity("/mine/RedemptionWalletPutForwardActivity").navigation();
                });
    }

    /**
     * This runs first in initWidget, so the adapter exists before any response reaches notifyView.
     */
    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new RedemptionWalletAdapter(dataList);
        rlvWallet.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvWallet.setAdapter(adapter);
        SuperDividerItemDecoration decoration = new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true));
        rlvWallet.addItemDecoration(decoration);

    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(RedemptionWalletBean ibean) {
        bean = ibean;
        notifyView();
    }

    @Override
    public void getListMore(RedemptionWalletBean ibean) {

    }

    private void notifyView() {
        // notifyView returns at once while no response has been stored.
        if (bean == null) return;
        tvMoney.setText(bean.getMoney());
        // The list from the response replaces dataList, which then becomes the adapter's data.
        dataList = bean.getData();
        adapter.setNewData(dataList);
        // With 10 or more entries the footer is added: a first response of 12 adds it, and a later
        // response of 3 leaves it in place.
        if (!isAdd) {
            if (dataList.size() >= 10) {
                adapter.addFooterView(getFooterView());
                isAdd = true;
            }

        }
    }


    /**
     * Inflates the footer layout and wires its row to open the more-records route with a fixed
     * title. The view gets MATCH_PARENT width and WRAP_CONTENT height.
     */
    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) view.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(v -> {
            withValueActivity("/mine/RedemptionWalletMoreActivity")
                    .withString("topbar_title", "更多记录")
                    .navigation();

        });
        view.setLayoutParams(new DrawerLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public RedemptionWalletContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_redemption_wallet;
    }
}
