/*
 * Lists the user's travel exchange entries in a RecyclerView below a fixed header row. initWidget
 * builds the adapter, sets up the title bar and requests data with getFuLiMess; getDataSuccess
 * replaces the list contents in place. Tapping an item's button calls toLing with that item's num,
 * and getLingSuccess calls getFuLiMess again so the list reloads after each successful exchange.
 * The activity and the adapter share one list instance, so it may only be changed in place.
 */
package com.lm.sqi.newa;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYDHMineBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mall.mvp.contract.LvDHMineContract;
import com.lm.sqi.mall.mvp.presenter.LvYouDHMinePresenter;
import com.lm.sqi.mine.adapter.LVYouDHListAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LvYouDuiHuanActivity extends BaseMvpAcitivity<LvDHMineContract.View, LvDHMineContract.Presenter>
        implements LvDHMineContract.View {


    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    LVYouDHListAdapter adapter;
    /**
     * Replaced in initAdapter before the adapter is built; after that it is only cleared and
     * refilled, because the adapter keeps this same instance.
     */
    private List<LvYDHMineBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @Override
    public LvDHMineContract.Presenter createPresenter() {
        return new LvYouDHMinePresenter();
    }

    @Override
    public LvDHMineContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.acttivity_fuli_lingqu;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(LvYouDuiHuanActivity.this, false, Color.parseColor("#2D2C34"));
        initAdapter();
        // Action 2 closes the screen and action 4 opens LVYouDHListMoreActivity; other actions are
        // ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 4) {
                gotoActivity(LVYouDHListMoreActivity.class);
            }
        });
        titlebar.getCenterTextView().setText("兑换旅游");
        mPresenter.getFuLiMess();
    }

    @Override
    protected void processLogic() {
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // A tap on the first data row arrives as position 1 and reads list.get(0); a callback for
        // the header itself would ask for index -1.
        adapter = new LVYouDHListAdapter(list, new LVYouDHListAdapter.OnBtnListener() {
            @Override
            public void onBtnClick(int postion) {
                // 列表带有头部，位置需减一
                mPresenter.toLing(list.get(postion - 1).getNum());
            }
        });
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // The header sits ahead of every list item, which is why onBtnClick subtracts one.
        adapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.item_duihuan_lvyou_top, null);
        // Inflating with a null parent drops the XML root's layout params, so match-parent width
        // and wrap-content height are set by hand.
        headerView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT,
                DrawerLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void getDataSuccess(LvYDHMineBean data) {
        // Clearing first means each reload shows only the latest server list, with no rows left
        // over from earlier loads.
        list.clear();
        list.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLingSuccess() {
        mPresenter.getFuLiMess();
    }
}
