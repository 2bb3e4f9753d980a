/*
 * Shows one category of the user's orders as a paged, pull-to-refresh list and runs the per-order
 * actions: pay, cancel, refund, confirm receipt, rush and delete. initWidget reads the category,
 * builds OrderListAdapter and hands the list, adapter and refresh layout to the base list class.
 * Refreshes and page loads go through the presenter and come back in getOrderData, which replaces
 * or appends rows and sets the load-more state. Row buttons are routed by the order's status
 * string in onItemClick to a confirm dialog, whose positive button calls the matching presenter
 * request.
 */
package com.lm.sqi.mine.frament;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.component_base.dialog.DefaultAlertDialog;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mine.adapter.OrderListAdapter;
import com.lm.sqi.mine.bean.OrderListBean;
import com.lm.sqi.mine.mvp.contract.OrderListContract;
import com.lm.sqi.mine.mvp.presenter.OrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends BaseMvpListFragment2<OrderListContract.View, OrderListContract.Presenter> implements OrderListContract.View {

    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Order category from the "pos" argument, or 1 when there are no arguments; it is passed to
     * the adapter and to every loadOrderData call.
     */
    private int type;
    /**
     * Starts as the adapter's initial list, then is reassigned to each page's rows in
     * getOrderData.
     */
    private List<OrderListBean.OrderData> mOrderDataList = new ArrayList<>();
    private OrderListAdapter mListAdapter;
    /**
     * Kept in a field so the negative button's lambda, created while the builder chain is still
     * running, can reach the dialog once it is assigned.
     */
    private DefaultAlertDialog alertDialog;


    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
        if (getArguments() != null) {
            // getInt returns 0 when the bundle exists but lacks "pos"; only missing arguments give
            // 1.
            type = getArguments().getInt("pos");
        } else {
            type = 1;
        }

        // The adapter has to exist before it is handed to the base adapter field below.
        initAdapter();

        // The base list fields are set before super.initWidget, so they are in place when it runs.
        rlRefreshLayout = mSmartRefresh;
        recyclerView = mRvNews;
        adapter = mListAdapter;

        super.initWidget();
    }

    /**
     * 初始化 adapter
     */
    private void initAdapter() {

        mListAdapter = new OrderListAdapter(mOrderDataList, type);
        mRvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvNews.setAdapter(mListAdapter);

        // A row opens the order detail only when its can_detail is "1"; other rows ignore the tap.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data, so the position matches the list as
            // it stands after any removals.
            OrderListBean.OrderData bean = (OrderListBean.OrderData) adapter.getData().get(position);
            if ("1".equals(bean.getCan_detail())) {
                ARouter.getInstance().build("/mine/OrderDetailActivity")
                        .withString("order_id", bean.getOrder_id())
                        .navigation();
            }

        });

        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.OrderData bean = (OrderListBean.OrderData) adapter.getData().get(position);

            // Delete always asks first. Cancel, confirm and rush go through onItemClick with codes
            // 0, 1 and -1, which picks the action from the order status.
            switch (view.getId()) {
                case R.id.iv_delete:
                    //删除订单
                    operatedDialog(bean, 4, position, "确定删除订单吗？");
                    break;
                case R.id.btn_cancel_order:
                    onItemClick(bean, 0, position);
                    //取消订单
                    break;

                case R.id.btn_confirm:
                    onItemClick(bean, 1, position);
                    //去付款
                    break;

                case R.id.btn_rush:
                    onItemClick(bean, -1, position);
                    break;
                case R.id.tv_store_name:
                    //跳转商铺
                    ARouter.getInstance().build("/mall/mallShopDetailActivity")
                            .withString("_id", bean.getBusiness_id())
                            .navigation();
                    break;

            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes; the check skips a resume that comes
        // before the refresh layout field is set.
        if (rlRefreshLayout != null){
            rlRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public OrderListContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }


    /****************************接口回调******************************/
    @Override
    public void getOrderData(OrderListBean bean) {

        // On a refresh this page becomes the whole adapter data; otherwise it is appended.
        mOrderDataList = bean.getDataList();

        // Load-more is set up only after a refresh that returned a full page, so a short first
        // page never enables it.
        if (isRefresh && bean.getDataList().size() >= pageSize) {
            initLoadMore();
        }

        if (isRefresh) {
            mListAdapter.setNewData(mOrderDataList);
        } else {
            mListAdapter.addData(mOrderDataList);
        }

        // A page shorter than pageSize marks the end. For example, with pageSize 10, a 7-row page
        // calls loadMoreEnd and a 10-row page calls loadMoreComplete, so another page can load.
        if (bean.getDataList().size() < pageSize) {
            mListAdapter.loadMoreEnd();
        } else {
            mListAdapter.loadMoreComplete();
        }

        // With no rows the placeholder is shown; getEmptyView inflates a new view on each call.
        if (bean.getDataList().size() <= 0 && mListAdapter != null && getEmptyView() != null) {
            mListAdapter.setEmptyView(getEmptyView());
        }

    }

    //空占位图
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /****************************数据请求业务******************************/

    @Override
    public void loadListData(boolean isRefresh, Object extra, int pageNum, int perPage) {
        // The flag is stored first so getOrderData, which reads isRefresh, knows whether to
        // replace or append.
        MineOrderFragment.this.isRefresh = isRefresh;
        mPresenter.loadOrderData(isRefresh, mSmartRefresh, type, pageNum, perPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 with the base pageSize, and the result replaces the
        // list.
        this.isRefresh = true;
        this.page = 1;
        mPresenter.loadOrderData(isRefresh, mSmartRefresh, type, page, pageSize);
    }


    /**
     * isOperate is 1 for the confirm button, 0 for the cancel button and -1 for rush. The same
     * button leads to different actions depending on the order status.
     */
    private void onItemClick(OrderListBean.OrderData bean, int isOperate, int position) {
        int status;
        // Any status string other than "0" to "3" becomes -1, which matches no case below, so the
        // click does nothing.
        switch (bean.getStatus()) {
            case "0":
                status = 0;
                break;
            case "1":
                status = 1;
                break;
            case "2":
                status = 2;
                break;
            case "3":
                status = 3;
                break;
            default:
                status = -1;
                break;
        }
        switch (status) {
            case 0:
                // Status 0: confirm goes to payment, and any other code asks to cancel (operation
                // 1).
                if (isOperate == 1) {
                    //去付款
                    gotoIntent(bean);
                } else {
                    //取消订单
                    operatedDialog(bean, 1, position, "确定取消订单吗？");
                }
                break;
            case 1:
                // Status 1: confirm asks for a refund (2), rush asks to rush (-1), and the cancel
                // button opens the detail.
                if (isOperate == 1) {
                    //申请退款
                    operatedDialog(bean, 2, position, "确定申请退款吗？");
                } else if (isOperate == -1) {
                    //催单
                    operatedDialog(bean, -1, position, "确定催单吗？");
                } else {
                    ARouter.getInstance().build("/mine/OrderDetailActivity")
                            .withString("order_id", bean.getOrder_id())
                            .navigation();
                }

                break;
            case 2:
                // Status 2: confirm asks to confirm receipt (3). Otherwise, a can_refund of "1"
                // gives the refund dialog and anything else opens the detail. For example, status
                // "2" with the cancel button and can_refund "1" shows the refund dialog.
                if (isOperate == 1) {
                    //确认收货
                    operatedDialog(bean, 3, position, "确定确认收货吗");
                } else {
                    if ("1".equals(bean.getCan_refund())) {    //可见售后
                        operatedDialog(bean, 2, position, "确定申请退款吗");
                    } else {
                        ARouter.getInstance().build("/mine/OrderDetailActivity")
                                .withString("order_id", bean.getOrder_id())
                                .navigation();
                    }
                }
                break;
            case 3:
                // Status 3: confirm asks for a refund (2), and anything else opens the detail.
                if (isOperate == 1) {
                    //申请退款
                    operatedDialog(bean, 2, position, "确定申请退款吗");
                } else {
                    ARouter.getInstance().build("/mine/OrderDetailActivity")
                            .withString("order_id", bean.getOrder_id())
                            .navigation();
                }
                break;
        }

    }

    /**
     * isRush is the operation code: -1 rush, 1 cancel, 2 refund, 3 confirm receipt, 4 delete. Any
     * other value only closes the dialog.
     */
    private void operatedDialog(OrderListBean.OrderData bean, int isRush, int position, String title) {
        alertDialog = new DefaultAlertDialog(mContext).builder()
                .setTitle("提示")
                .setMsg(title)
                .setNegativeButton("取消", v -> {
                    alertDialog.dismiss();
                })
                .setPositiveButton("确定", (view, dialog) -> {

                    switch (isRush) {
                        // Rush keeps the row. On success can_rush becomes "0" and the whole list
                        // redraws. The other operations remove the row that currently holds the
                        // same order id.
                        case -1:
                            //催单
                            mPresenter.rushOrder(bean.getOrder_id(), () -> {
                                //提交成功
                                bean.setCan_rush("0");
                                ToastUtils.showShort("催单提交成功！");
                                mListAdapter.notifyDataSetChanged();
                            });
                            break;
                        case 1:
                            //取消
                            mPresenter.cancelOrder(bean.getOrder_id(), () -> {
                                //取消成功
                                removeOrder(bean);
                            });
                            break;
                        case 2:
                            //退款
                            mPresenter.refund(bean.getOrder_id(), () -> {
                                //退款成功
                                removeOrder(bean);
                            });
                            break;
                        case 3:
                            //确认
                            mPresenter.confirmOrder(bean.getOrder_id(), () -> {
                                //确认成功
                                removeOrder(bean);
                            });
                            break;
                        case 4:
                            //删除
                            mPresenter.deleteOrder(bean.getOrder_id(), () -> {
                                //删除成功
                                removeOrder(bean);
                            });
                            break;
                    }


                    // The dialog closes as soon as the request is sent; the row changes only if
                    // the request's callback runs.
                    dialog.dismiss();
                });
        alertDialog.show();
    }


    private void removeOrder(OrderListBean.OrderData bean) {
        // Searches by order id instead of using the clicked position, so the right row is found
        // even if the list shifted while the request was out. Only the first match is removed, and
        // a null id removes nothing.
        List<OrderListBean.OrderData> data = mListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (bean.getOrder_id() != null && bean.getOrder_id().equals(data.get(i).getOrder_id())) {
                mListAdapter.remove(i);
                return;
            }
        }
    }

    private void gotoIntent(OrderListBean.OrderData bean) {
        // Copies the order's amounts, id, goods type, deduction and pay switch into the entity the
        // payment route receives.
        OrderSubmitResultEntity submitResultEntity = new OrderSubmitResultEntity();
        submitResultEntity.setCoin(bean.getCoin());
        submitResultEntity.setCoin_money(bean.getCoin_money());
        submitResultEntity.setDispatch_price(bean.getDispatch_price());
        submitResultEntity.setGoods_price(bean.getGoods_price());
        submitResultEntity.setMoney(bean.getMoney());
        submitResultEntity.setOrder_id(bean.getOrder_id());
        submitResultEntity.setTotal_price(bean.getTotal_price());
        submitResultEntity.setOrder_goods_type(bean.getOrder_goods_type());
        submitResultEntity.setDeduction(bean.getDeduction());
        submitResultEntity.setMoney_pay_switch(bean.getMoney_pay_switch());

        // The entity goes as a Parcelable extra together with pay_status 1.
        ARouter.getInstance().build("/mall/mallPaymentActivity")
                .withParcelable("submitResultEntity", submitResultEntity)
                .withInt("pay_status", 1)
                .navigation();
    }

}
