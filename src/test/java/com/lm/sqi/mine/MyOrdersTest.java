/*
 * Robolectric tests of my orders, their details and shipments, offline orders, and my collection,
 * run against the in-memory backend store. Orders are created straight through the app's own
 * models rather than through screens, then the test opens the list from the Mine tab and drives
 * its buttons. order submits and optionally pays an order, and find and status read its record
 * from BACKEND.store.orders; tab locates an order tab's page by its "pos" argument, and confirm
 * answers a confirmation dialog. The backend works asynchronously, so each step awaits the status
 * or text it expects.
 */
package com.lm.sqi.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;
import com.lm.sqi.mall.activity.PaymentActivity;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.activity.MyCollectionActivity;
import com.lm.sqi.mine.activity.OfflineOrderListActivity;
import com.lm.sqi.mine.activity.OrderDetailActivity;
import com.lm.sqi.mine.activity.OrderListActivity;
import com.lm.sqi.mine.activity.WuLiuActivity;
import com.lm.sqi.mine.frament.MineFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.OrderModule;
import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U16–U19 my orders, their details, shipments and offline orders; U45 my collection. */
public class MyOrdersTest extends AppTest {

    /** An order of one product as buy-now submits it (unpaid); with pay, paid from the balance. */
    private static String order(JsonObject me, boolean pay) {
        // The submit answers on a callback, so the order id is passed out through an
        // AtomicReference and awaited.
        AtomicReference<String> id = new AtomicReference<>();
        try {
            JSONObject request = new JSONObject().put("name", "王小二").put("mobile", "13800001111").put("address", "北京市 东城区 长安街1号")
                    .put("use_type", "0").put("message", "").put("goods_id", "g1").put("spec_id", "g1s1").put("num", "1");
            // The observer's onSuccess stores the id of the order the backend created.
            ShoppingCartModel.getInstance().BuyNowOrderSubmit(request, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(null, OrderSubmitResultEntity.class, false) {
                @Override
                protected void onSuccess(OrderSubmitResultEntity entity) {
                    id.set(entity.getOrder_id());
                }
            });
        } catch (org.json.JSONException e) {
            // A JSONException fails the test instead of passing on.
            throw new AssertionError(e);
        }
        await(() -> id.get() != null);
        if (pay) {
            // Adds 1000 to the balance first, so the balance payment is covered: a balance of 0
            // becomes 1000.
            me.addProperty("balance", Store.balance(me, "balance") + 1000);
            ShoppingCartModel.getInstance().getReadyPay(id.get(), 4, new BaseObserver<BaseResponse, PaymentEntity>(null, PaymentEntity.class, false) {
                @Override
                protected void onSuccess(PaymentEntity entity) {
                }
            });
            // Waits until the backend marks the order with status "1" before returning.
            await(() -> "1".equals(status(id.get())));
        }
        return id.get();
    }

    private static JsonObject find(String orderId) {
        // A linear scan of the store's orders; null when no order has this id, as after a delete.
        for (JsonObject order : BACKEND.store.orders) {
            if (Store.str(order, "order_id").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    private static String status(String orderId) {
        JsonObject order = find(orderId);
        // null when the order no longer exists, so awaits on a status also work after deletion.
        return order == null ? null : Store.str(order, "status");
    }

    /** My orders as the Mine tab's order shortcut opens them. */
    private static OrderListActivity orders(String shortcut) {
        MineFragment mine = MineScreens.mineTab();
        // Drained so the next intent is the one the shortcut tap starts.
        MineScreens.drain();
        tap(mine.getView(), shortcut);
        return MineScreens.next(OrderListActivity.class);
    }

    /** The page of one order tab (1 待付款 … 5 待评价). */
    private static View tab(OrderListActivity orders, int type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped; a tab whose fragment does not exist yet
            // ends in the AssertionError.
            if (f.getArguments() != null && f.getArguments().getInt("pos") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static void confirm(String question) {
        // Idles first so the dialog is showing before it is searched for, then taps 确定 on the
        // first dialog with that text.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(Screens.dialogsWith(question).get(0), "确定");
    }

    @Test
    public void U16_payCancelAndDeleteMyOrders() {
        JsonObject me = MineScreens.login(BACKEND.store);
        String unpaid = order(me, false);
        OrderListActivity orders = orders("待付款");
        View page = tab(orders, 1);
        await(() -> Screens.texts(page).contains("去付款"));
        MineScreens.drain();
        tap(page, "去付款");
        // 去付款 must open the payment screen with the same order's submit result as an extra.
        Intent pay = Screens.next();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, ((OrderSubmitResultEntity) pay.getParcelableExtra("submitResultEntity")).getOrder_id());

        tap(page, "取消订单");
        confirm("确定取消订单吗？");
        // Cancelling sets status "4", and the row leaves the unpaid tab once the list reloads.
        await(() -> "4".equals(status(unpaid)) && !Screens.texts(page).contains("去付款"));

        View cancelled = tab(orders, 4);
        ((SmartRefreshLayout) cancelled.findViewById(R.id.smart_refresh)).autoRefresh();
        // The delete icon exists only once a row is shown, so the await checks for null before
        // visibility.
        await(() -> cancelled.findViewById(R.id.iv_delete) != null && cancelled.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);
        cancelled.findViewById(R.id.iv_delete).performClick();
        confirm("确定删除订单吗？");
        // Confirming the delete removes the order from the store.
        await(() -> find(unpaid) == null);
    }

    @Test
    public void U16_rushAndRefundAPaidOrder() {
        JsonObject me = MineScreens.login(BACKEND.store);
        String paid = order(me, true);
        // The balance is read after payment, so the refund's effect can be compared against it.
        double balance = Store.balance(me, "balance");
        View page = tab(orders("待收货"), 2);
        await(() -> Screens.texts(page).contains("催单"));
        tap(page, "催单");
        confirm("确定催单吗？");
        await(() -> "催单提交成功！".equals(Screens.toast()));
        // the list reloads after the toast: the order can't be rushed twice
        await(() -> !Screens.texts(page).contains("催单"));

        tap(page, "申请退款");
        confirm("确定申请退款吗？");
        // A refund sets status "5" and gives money back, leaving the balance above what it was
        // after paying.
        await(() -> "5".equals(status(paid)));
        assertTrue(Store.balance(me, "balance") > balance);
    }

    @Test
    public void U17_orderDetailsAndConfirmReceipt() {
        JsonObject me = MineScreens.login(BACKEND.store);
        String id = order(me, true);
        // Gives the paid order a carrier and tracking number, so the details and tracking screens
        // have them to show.
        OrderModule.ship(BACKEND.store, id, "顺丰速运", "SF1001");
        View page = tab(orders("待收货"), 2);
        await(() -> Screens.texts(page).contains("山野坚果礼盒 1.2kg"));
        MineScreens.drain();
        // Tapping the product title taps its row, which opens the order's details.
        tap(page, "山野坚果礼盒 1.2kg");
        OrderDetailActivity detail = MineScreens.next(OrderDetailActivity.class);
        await(() -> texts(detail).contains("SF1001"));
        // The details show the mobile masked, 13800001111 as 138****1111.
        assertTrue(texts(detail).containsAll(List.of("王小二", "138****1111", "北京市 东城区 长安街1号", "确认收货")));
        detail.findViewById(R.id.tv_tracking_number).performClick();
        // Tapping the tracking number copies it and confirms with a toast.
        assertEquals("复制成功：SF1001", Screens.toast());
        detail.findViewById(R.id.btn_confirm).performClick();
        await(detail::isFinishing);
        // Confirming receipt closes the details and sets status "3".
        assertEquals("3", status(id));
    }

    @Test
    public void U18_trackAShipment() {
        JsonObject me = MineScreens.login(BACKEND.store);
        String id = order(me, true);
        OrderModule.ship(BACKEND.store, id, "顺丰速运", "SF1002");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", id);
        // The details screen is built straight from an intent with the order id, not reached
        // through the list.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The tracking entry becomes visible only after the details load.
        await(() -> detail.findViewById(R.id.tv_wuliu).getVisibility() == View.VISIBLE);
        WuLiuActivity track = MineScreens.open(detail.findViewById(R.id.tv_wuliu), WuLiuActivity.class);
        await(() -> texts(track).contains("顺丰速运"));
        // The tracking screen lists both events, the shipment and the payment.
        assertTrue(texts(track).containsAll(List.of("SF1002", "商家已发货，顺丰速运 运单号 SF1002", "订单已支付，等待商家发货")));
    }

    @Test
    public void U19_offlineOrders() {
        MineScreens.login(BACKEND.store);
        AtomicReference<String> id = new AtomicReference<>();
        // The offline order is created through the experience model, whose observer comes from
        // another network package.
        ExperienceModel.getInstance().offlineSubmit("es1", "30", "0",
                new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<OrderOfflinePayEntity>, OrderOfflinePayEntity>(null, false) {
                    @Override
                    protected void onSuccess(OrderOfflinePayEntity entity) {
                        id.set(entity.getOrder_id());
                    }
                });
        await(() -> id.get() != null);
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), "线下订单");
        OfflineOrderListActivity list = MineScreens.next(OfflineOrderListActivity.class);
        await(() -> texts(list).contains("去付款"));
        MineScreens.drain();
        // The list's rows are searched from the window's decor view.
        tap(list.getWindow().getDecorView(), "去付款");
        assertEquals(PaymentActivity.class.getName(), Screens.next().getComponent().getClassName());
        tap(list.getWindow().getDecorView(), "取消订单");
        // Cancelling sets status "4", and the pay button leaves the list.
        await(() -> "4".equals(status(id.get())) && !texts(list).contains("去付款"));
    }

    @Test
    public void U45_manageMyCollection() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // Two products are put straight into the member's stored collection.
        Store.collections(me).add("g1");
        Store.collections(me).add("g2");
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), "我的收藏");
        MyCollectionActivity list = MineScreens.next(MyCollectionActivity.class);
        await(() -> texts(list).contains("山野坚果礼盒 1.2kg"));
        assertTrue(texts(list).contains("每日混合坚果 30包"));
        // The delete control is hidden until management mode is on.
        assertFalse(texts(list).contains("删除"));
        RecyclerView rows = list.findViewById(R.id.rlv_my_collection);
        MineScreens.drain();
        // The list reacts to touches, not clicks, so the row gets a touch; outside management mode
        // it opens product g1.
        MineScreens.touch(rows, 0);
        assertEquals("g1", Screens.next().getStringExtra("product_id"));

        tap(list.getWindow().getDecorView(), "管理");
        // In management mode the touch marks the row; deleting then removes g1 and leaves only g2
        // in the store and on screen.
        MineScreens.touch(rows, 0);
        tap(list.getWindow().getDecorView(), "删除");
        await(() -> !texts(list).contains("山野坚果礼盒 1.2kg"));
        assertEquals(List.of("g2"), List.of(Store.collections(me).get(0).getAsString()));
        assertTrue(texts(list).contains("每日混合坚果 30包"));
    }
}
