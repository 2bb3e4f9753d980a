/*
 * Shows a list of FuLiLingQuBean.DataBean items under an inflated header, loading them through
 * FuLiLingQuPresenter once the widgets are set up. A row's button sends that row's num to the
 * presenter's toLing, and getLingSuccess answers by fetching the whole list again, so rows are
 * rebuilt from fresh data after each toLing. The title bar's action 2 closes the screen and action
 * 4 opens FuLiListMoreActivity.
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
import com.lm.sqi.bean.FuLiLingQuBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.FuLiListAdapter;
import com.lm.sqi.mine.mvp.contract.FuLiLingQuContract;
import com.lm.sqi.mine.mvp.presenter.FuLiLingQuPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FuLiLingQuActivity extends BaseMvpAcitivity<FuLiLingQuContract.View, FuLiLingQuContract.Presenter> implements FuLiLingQuContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    FuLiListAdapter adapter;
    /**
     * Replaced in initAdapter by the list the adapter holds, so the ArrayList created here is
     * discarded.
     */
    private List<FuLiLingQuBean.DataBean> list = new ArrayList<>();


    @Override
    protected void processLogic() {


    }

    @Override
    protected void initWidget() {

        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));

        initAdapter();

        // Only actions 2 and 4 are handled; any other action is ignored.
        titlebar.setListener((view, action, name) -> {
            //返回
            if (action == 2) {
                finish();
            //查看领取记录
            } else if (action == 4) {
                gotoActivity(FuLiListMoreActivity.class);
            }
        });
        titlebar.getCenterTextView().setText("福利领取");

        mPresenter.getFuLiMess();
    }

    @Override
    public FuLiLingQuContract.Presenter createPresenter() {
        return new FuLiLingQuPresenter();
    }

    private void initAdapter() {

        ArrayList<FuLiLingQuBean.DataBean> dataList = new ArrayList<>();
        // list and the adapter share one ArrayList; getDataSuccess edits it in place, which is why
        // it calls notifyDataSetChanged rather than handing the adapter a new list.
        list = dataList;
        adapter = new FuLiListAdapter(dataList, new FuLiListAdapter.OnBtnListener() {
            @Override
            public void onBtnClick(int position) {
                // position indexes list directly, and that item's num is what the presenter
                // receives.
                mPresenter.toLing(list.get(position).getNum());
            }
        });

        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        SuperDividerItemDecoration itemDecoration =
                new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                        .setDividerColor(R.color.bottom_line)
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setIsShowLastDivide(true));
        rlvDealList.addItemDecoration(itemDecoration);
        rlvDealList.setAdapter(adapter);

        adapter.addHeaderView(getHeaderView());

    }

    private View getHeaderView() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout's root parameters, so width-filling,
        // height-wrapping parameters are set by hand before the header is added.
        View view = inflater.inflate(R.layout.item_fuli_top, null);
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void getDataSuccess(FuLiLingQuBean bean) {
        // Clearing then refilling keeps the list object the adapter holds; addAll throws
        // NullPointerException if bean.getData() returns null.
        list.clear();
        list.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLingSuccess() {
        mPresenter.getFuLiMess();
    }

    @Override
    public int getContentId() {
        return R.layout.acttivity_fuli_lingqu;
    }

    @Override
    public FuLiLingQuContract.View createView() {
        return this;
    }

}
