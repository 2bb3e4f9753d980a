/*
 * Shows a paged, pull-to-refresh list of redemption records on top of BaseMvpListActivity2.
 * initWidget hands this class's RecyclerView, refresh layout and adapter to the base class's
 * fields, then calls super.initWidget. loadListData records whether the request is a refresh and
 * forwards it to the presenter. The presenter answers through getDetailListSuccess, which stores
 * the page and calls notifyData. notifyData sets the load-more state, replaces or appends the
 * page, and shows the empty view when the page is empty.
 */
package com.lm.sqi.newa;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.bean.LvYDHMineMoreBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.mvp.contract.LvYouDHMoreContract;
import com.lm.sqi.mine.mvp.presenter.LvYouDHMorePresenter;
import com.lm.sqi.newa.adapter.LvYDHListMoreAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LVYouDHListMoreActivity extends BaseMvpListActivity2<LvYouDHMoreContract.View, LvYouDHMoreContract.Presenter> implements LvYouDHMoreContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;


    private LvYDHListMoreAdapter adapter;

    private List<LvYDHMineMoreBean.DataBean> beanList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * This flag is saved when a request is made and read when its response arrives, to choose
     * between replacing and appending. A later request overwrites it.
     */
    private boolean isRefresh;

    @Override
    public LvYouDHMoreContract.Presenter createPresenter() {
        return new LvYouDHMorePresenter();
    }

    @Override
    protected void initWidget() {
        // initAdapter must run first, because the adapter it creates is what gets handed to the
        // base class two lines below.
        initAdapter();
        rlRefreshLayout = srlLayout;
        // super.adapter is the base class's field, which this class's private adapter field hides.
        // Both end up pointing at the same instance.
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initWidget();
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
        titlebar.getCenterTextView().setText("兑换记录");
    }

    @Override
    public void loadListData(boolean isRefresh, Object obj, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDetailList(isRefresh, obj, page, pageSize);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new LvYDHListMoreAdapter(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(
                new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                        .setDividerColor(R.color.bottom_line)
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setIsShowLastDivide(true)));

        rlvDealList.setAdapter(adapter);
    }


    private void notifyData() {
        // A null page from the presenter changes nothing: the load-more state, the data and the
        // empty view all stay as they were.
        if (beanList == null) return;
        // A page shorter than pageSize is treated as the last page. With a pageSize of 10, a page
        // of 7 calls loadMoreEnd(false), while a page of 10 calls loadMoreComplete so that another
        // page can be requested.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // A refresh replaces the whole data set, and a load-more page is appended after the rows
        // already shown.
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
        // This also runs for an empty load-more page, not only for an empty first page.
        if (beanList.size() <= 0) {
            adapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public void getDetailListSuccess(List<LvYDHMineMoreBean.DataBean> list) {
        this.beanList = list;
        // Load-more is turned on only when a refresh returns a full page. With a pageSize of 10, a
        // page of 10 triggers initLoadMore but a page of 4 does not.
        if (isRefresh && list != null && list.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public LvYouDHMoreContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }
}
