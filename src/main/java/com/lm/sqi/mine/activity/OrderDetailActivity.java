/*
 * Shows the details of one order and the actions allowed on it. processLogic sets up the title bar
 * and the product list, reads "order_id" from the launching intent and asks the presenter for
 * data. The presenter answers through getData, which fills the views, hides empty rows and decides
 * which of the two bottom buttons appear. getData also stores group_id and order_goods_type, which
 * the lottery-card click reads later, so that click does nothing until data has arrived. Button
 * clicks go through onItemClick, which picks a presenter action from the order status, and each
 * action's callback closes the screen.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.adapter.OrderDetailAdapter;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;
import com.lm.sqi.mine.bean.OrderDetailBean;
import com.lm.sqi.mine.mvp.contract.OrderDetailContract;
import com.lm.sqi.mine.mvp.presenter.OrderDetailPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.WinDialog;

import java.util.ArrayList;

/**
 * 订单详情
 */
@Route(path = "/mine/OrderDetailActivity")
public class OrderDetailActivity extends BaseMvpAcitivity<OrderDetailContract.View, OrderDetailContract.Presenter>
        implements OrderDetailContract.View {

    /**
     * Set in processLogic from the "order_id" intent extra, passed to the presenter, and reused by
     * toWuLiu for the logistics screen.
     */
    String orderId;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_desc)
    TextView mTvOrderDesc;
    @BindView(R.id.iv_star)
    ImageView mIvStar;
    @BindView(R.id.tv_package_status)
    TextView mTvPackageStatus;
    @BindView(R.id.tv_order_status_time)
    TextView mTvOrderStatusTime;
    @BindView(R.id.v_top_line)
    View mVTopLine;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.tv_order_info_phone)
    TextView mTvOrderInfoPhone;
    @BindView(R.id.tv_order_info_address)
    TextView mTvOrderInfoAddress;
    @BindView(R.id.tv_order_store_name)
    TextView mTvOrderStoreName;
    @BindView(R.id.rv_order_detail)
    RecyclerView mRvOrderDetail;
    @BindView(R.id.tv_product_total)
    TextView mTvProductTotal;
    @BindView(R.id.tv_coin_name)
    TextView mTvCoinName;
    @BindView(R.id.tv_product_freight)
    TextView mTvProductFreight;
    @BindView(R.id.tv_product_total_price)
    TextView mTvProductTotalPrice;
    @BindView(R.id.tv_sjy_num)
    TextView mTvSjyNum;
    @BindView(R.id.tv_product_pay_total)
    TextView mTvProductPayTotal;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_tracking_number)
    TextView mTvTrackingNumber;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.btn_cancel_order)
    TextView mBtnCancelOrder;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_01)
    ImageView mIv01;
    @BindView(R.id.iv_yd_img)
    ImageView iv_yd_img;

    private OrderDetailAdapter mAdapter;

    @BindView(R.id.ll_add_message)
    CardView ll_add_message;
    @BindView(R.id.tv_add_title)
    TextView tv_add_title;
    @BindView(R.id.tv_add_content)
    TextView tv_add_content;
    @BindView(R.id.ll_yuandou)
    RelativeLayout ll_yuandou;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Stays empty until getData runs. toDialogMessage and toYaoQing read it to build their
     * presenter requests.
     */
    private String group_id = "";

    /**
     * Copied from the bean in getData. toDialogMessage acts only when it is "5".
     */
    private String order_goods_type = "";

    @Override
    protected void initWidget() {
        // The copied text drops anything up to the first colon, so "单号:SF123" copies "SF123". With
        // two colons, only the text between them is copied. Text without a colon is copied whole.
        mTvTrackingNumber.setOnClickListener(v -> {
            String trackingNumber = mTvTrackingNumber.getText().toString().trim();
            if (trackingNumber.contains(":")) {
                String[] s = trackingNumber.split(":");
                if (s.length >= 2) {
                    trackingNumber = s[1];
                }
            }
            ClipboardUtils.copyText(trackingNumber);
            ToastUtils.showShort("复制成功：" + trackingNumber);
        });
    }

    /**
     * Called from processLogic before the data request, so mAdapter already exists when getData
     * calls setNewData. Any title bar action closes the screen.
     */
    private void initAdapter() {
        mTitleBar.setListener((v, action, extra) -> {
            finish();
        });

        mRvOrderDetail.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The adapter starts empty and is filled only by getData.
        mAdapter = new OrderDetailAdapter(new ArrayList<>());
        mRvOrderDetail.setAdapter(mAdapter);

        // Opens the product page using the goods_id of the tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailBean.DataBean bean = (OrderDetailBean.DataBean) adapter.getData().get(position);
            ARouter.getInstance()
                    .build("/mall/ProductDetailActivity")
                    .withString("product_id", bean.getGoods_id())
                    .navigation();
        });
    }

    @Override
    protected void processLogic() {
        initAdapter();
        // A missing extra leaves orderId null, and the null is passed to the presenter unchanged.
        orderId = getIntent().getStringExtra("order_id");
        mPresenter.getData(orderId);
    }

    @Override
    public OrderDetailContract.Presenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @OnClick(R.id.ll_add_message)
    public void toDialogMessage() {
        // Both fields are empty until getData stores them, so a tap on the card before data
        // arrives sends no request. The result comes back through getDuoBaoMessage.
        if ("5".equals(order_goods_type) && !TextUtils.isEmpty(group_id)) {
            mPresenter.getDuoBaoMesage(group_id);
        }
    }

    @OnClick(R.id.tv_wuliu)
    public void toWuLiu() {
        Intent intent = new Intent(this, WuLiuActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_phone)
    public void toPhone() {
        // ACTION_DIAL only fills the dialer with the number from tv_phone. The user still has to
        // place the call.
        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString().trim()));
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }

    //邀请参团
    public void toYaoQing() {
        // The presenter returns the invite text through getYQMessage, which opens the share
        // chooser.
        mPresenter.getYaoQingMessage(group_id);
    }

    @Override
    public void getData(OrderDetailBean bean) {
        // Fills the whole screen from one bean. Several fields are stored for later click
        // handlers, and the button listeners capture this bean.
        ImageLoaderHelper.getInstance().load(mActivity, bean.getStatus_img(), mIv01);

        mTvOrderStatus.setText(bean.getStatus_str());
        mTvOrderDesc.setText(bean.getStatus_str_two());
        // Saved for the lottery-card click and the invite request.
        group_id = bean.getGroup_id();
        order_goods_type = bean.getOrder_goods_type();
        mTvPackageStatus.setText(bean.getDesc_str());
        mTvOrderStatusTime.setText(bean.getStatus_time());

        mTvOrderInfo.setText(bean.getName());
        // The phone number is masked by formatPhone before it is shown.
        mTvOrderInfoPhone.setText(formatPhone(bean.getMobile()));
        mTvOrderInfoAddress.setText(bean.getAddress());
        mTvOrderStoreName.setText(bean.getBusiness_title());

        // 列表
        mAdapter.setNewData(bean.getData());

        // 商品价格
        mTvProductTotal.setText("￥" + bean.getGoods_price());
        // 运费
        mTvProductFreight.setText("￥" + bean.getDispatch_price());
        mTvProductTotalPrice.setText("￥" + bean.getTotal_price());
        tv_phone.setText(bean.getBusiness_tel() + "");
        //商品类型为8或者没有抵扣项
        if ("8".equals(bean.getOrder_goods_type())
                || TextUtils.isEmpty(bean.getDeduction())) {
            // Nothing in this method makes the row visible again, so once hidden it stays hidden
            // on later calls.
            ll_yuandou.setVisibility(View.GONE);
        }
        //物流
        if ("1".equals(bean.getShow_send_info()))
            tv_wuliu.setVisibility(View.VISIBLE);
        else tv_wuliu.setVisibility(View.GONE);
        mTvSjyNum.setText(bean.getDeduction());
        // 合计支付
        mTvProductPayTotal.setText("￥" + bean.getMoney());

        // 订单编号
        if (bean.getOrder_sn().equals("")) {
            mRl1.setVisibility(View.GONE);
        }
        mTvOrderNumber.setText(bean.getOrder_sn());
        // 支付方式
        if (bean.getPay_type().equals("")) {
            mRl2.setVisibility(View.GONE);
        }
        mTvPayType.setText(bean.getPay_type());
        // 快递单号
        if (bean.getSend_sn().equals("")) {
            mRl3.setVisibility(View.GONE);
        }
        mTvTrackingNumber.setText(bean.getSend_sn());
        // 下单时间
        mTvOrderTime.setText(bean.getCreate_time());
        // 支付时间
        if (bean.getPay_time().equals("")) {
            mRl5.setVisibility(View.GONE);
        }
        mTvPayTime.setText(bean.getPay_time());

        // Type "7" hides the image. Type "5" with any status other than "0" shows the lottery card
        // with price_str, and that card is what toDialogMessage responds to.
        if ("7".equals(bean.getOrder_goods_type())) {
            iv_yd_img.setVisibility(View.GONE);
        } else if ("5".equals(bean.getOrder_goods_type())
                && !"0".equals(bean.getStatus())) {
            ll_add_message.setVisibility(View.VISIBLE);
            tv_add_title.setText("夺宝信息");
            tv_add_content.setText(bean.getPrice_str());
        }
        // 点击事件
        mBtnConfirm.setOnClickListener(v -> {
            onItemClick(bean, 1);
        });
        mBtnCancelOrder.setOnClickListener(v -> {
            onItemClick(bean, 0);
        });

        // can_cancel为1时可以取消订单
        if ("1".equals(bean.getCan_cancel())) {
            mBtnCancelOrder.setText("取消订单");
        } else {
            mBtnCancelOrder.setVisibility(View.GONE);
        }

        // 可显示去支付 need_pay=1
        // 确认收货 can_receive=1
        if ("1".equals(bean.getNeed_pay())
                || "1".equals(bean.getCan_receive())) {
            if ("1".equals(bean.getNeed_pay()))
                mBtnConfirm.setText("去付款");
            else mBtnConfirm.setText("确认收货");
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDuoBaoMessage(DuoBaoMessageBean bean) {
        // The dialog's confirm callback is empty, so confirming only closes whatever the dialog
        // itself closes.
        WinDialog.showJXiangDialog(this, bean.getStr(), bean.getData(), new WinDialog.OnListClickListener() {
            @Override
            public void confirmClick(String position, String nickname) {

            }
        });
    }

    @Override
    public void getYQMessage(String s) {
        // Sends the invite text as plain text through the system chooser, titled with the app
        // name.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, s);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
    }

    @Override
    public OrderDetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Masks only 11-character numbers, replacing characters 3 to 6, so "13812345678" becomes
     * "138****5678". Any other length is returned unchanged.
     */
    private String formatPhone(String phone) {
        if (phone.length() != 11) {
            return phone;
        }

        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    /**
     * Chooses the action by order status. For status "0", the confirm button pays and the cancel
     * button cancels. For status "2", confirm confirms receipt and cancel is ignored. Any other
     * status does nothing. Every presenter action gets a callback that finishes the activity.
     */
    private void onItemClick(OrderDetailBean bean, int index) {
        // index: 0 取消按钮，1 确认按钮
        switch (bean.getStatus()) {
            case "0":
                if (index != 0) {
                    mPresenter.orderPayment(bean, () -> {
                        finish();
                    });
                } else {
                    ToastUtils.showShort("取消订单");
                    mPresenter.cancelOrder(bean.getOrder_id(), () -> {
                        finish();
                    });
                }
                break;
            case "2":
                if (index == 0) {
                    return;
                }
                ToastUtils.showShort("确认订单");
                mPresenter.confirmOrder(bean.getOrder_id(), () -> {
                    finish();
                });
                break;
        }
    }
}
