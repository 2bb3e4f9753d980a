/*
 * Lists the user's offline orders in a paged, pull-to-refresh list and handles row buttons for
 * cancel, pay, open shop and delete. BaseMvpListActivity2 calls loadListData with the refresh flag
 * and paging values, which forwards the request to OrderListPresenter. The presenter answers
 * through getOrderData, which replaces or appends the adapter's rows. Cancel and delete remove a
 * row only when the presenter runs the callback it was given.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mine.adapter.OrderListAdapter;
import com.lm.sqi.mine.bean.OrderListBean;
import com.lm.sqi.mine.mvp.contract.OrderListContract;
import com.lm.sqi.mine.mvp.presenter.OrderListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//线下订单
@Route(path = "/mine/OfflineOrderListActivity")
public class OfflineOrderListActivity extends BaseMvpListActivity2<OrderListContract.View, OrderListContract.Presenter>
        implements OrderListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private OrderListAdapter mListAdapter;
    /**
     * The adapter is built on this list, but getOrderData later reassigns the field, so it then
     * holds only the latest page.
     */
    private List<OrderListBean.OrderData> mOrderDataList = new ArrayList<>();

    @Override
    public void loadListData(boolean isRefresh, Object params, int page, int pageSize) {
        // params is not used; the request depends only on the refresh flag, page and pageSize.
        mPresenter.offlineOrder(isRefresh,mSmartRefresh,page,pageSize);
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("线下订单");
        // Every title bar click position finishes the activity.
        mTitleBar.setListener((view, position, title) -> finish());
        initAdapter();
        // The adapter is created first and these three base fields are assigned before
        // super.initWidget, so they are already set when the base code runs.
        rlRefreshLayout = mSmartRefresh;
        recyclerView = mRvNews;
        adapter = mListAdapter;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        mListAdapter = new OrderListAdapter(mOrderDataList, 10);
        mRvNews.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRvNews.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The row's data object is captured now, so the later callbacks act on this order even
            // if positions change before they run.
            OrderListBean.OrderData data = (OrderListBean.OrderData) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_cancel_order://取消订单
                    // The row is removed only when the presenter invokes the callback, looking up
                    // the order's current position at that time.
                    mPresenter.cancelOrder(data.getOrder_id(), () -> removeRow(data));
                    break;
                case R.id.btn_confirm:

                    // The payment screen's input is built from the list row rather than from a new
                    // order submission. order_goods_type is fixed to "99" and the screen opens
                    // with pay_status 1.
                    OrderSubmitResultEntity submitResultEntity = new OrderSubmitResultEntity();
                    submitResultEntity.setOrder_id(data.getOrder_id());
                    submitResultEntity.setTotal_price(data.getTotal_price());
                    submitResultEntity.setMoney(data.getMoney());
                    submitResultEntity.setGoods_price(data.getGoods_price());
                    submitResultEntity.setDispatch_price(data.getDispatch_price());
                    submitResultEntity.setCoin_money(data.getCoin_money());
                    submitResultEntity.setCoin(data.getCoin());
                    submitResultEntity.setOrder_goods_type("99");
                    submitResultEntity.setDeduction(data.getDeduction());
                    submitResultEntity.setMoney_pay_switch(data.getMoney_pay_switch());
                    ARouter.getInstance().build("/mall/mallPaymentActivity")
                            .withParcelable("submitResultEntity",submitResultEntity)
                            .withInt("pay_status",1)
                            .navigation();
                    break;
                case R.id.tv_store_name://商家名称
                    ARouter.getInstance().build("/mall/mallShopDetailActivity")
                            .withString("_id",data.getBusiness_id())
                            .navigation();
                    break;
                case R.id.iv_delete://删除订单
                    // Uses the same removal path as cancel: the row goes only after the presenter
                    // runs the callback, and it is matched by order id.
                    mPresenter.deleteOrder(data.getOrder_id(), () -> removeRow(data));
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Finds the order by id in the adapter's current data rather than by the clicked position,
     * because rows may have shifted or been replaced since the click. Example: the rows are [A, B,
     * C], A is deleted, then B's cancel confirms; the list is now [B, C], so B matches at i=0 and
     * remove(0) runs. A null id or no match removes nothing. With duplicate ids, only the first
     * match goes.
     */
    private void removeRow(OrderListBean.OrderData data) {
        List<OrderListBean.OrderData> rows = mListAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (data.getOrder_id() != null && data.getOrder_id().equals(rows.get(i).getOrder_id())) {
                mListAdapter.remove(i);
                return;
            }
        }
    }

    @Override
    public OrderListContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }


    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }

    @Override
    public void getOrderData(OrderListBean bean) {
        mOrderDataList = bean.getDataList();
        //列表数据
        if (isRefresh) {
            mListAdapter.setNewData(mOrderDataList);
        } else {
            mListAdapter.addData(mOrderDataList);
        }
        // An empty page sets the empty view whether it came from a refresh or from loading more.
        if (bean.getDataList().size()<=0){
            mListAdapter.setEmptyView(empty());
        }

    }
}
