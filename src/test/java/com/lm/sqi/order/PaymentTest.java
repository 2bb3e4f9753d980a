/*
 * Pays orders end to end against the backend store and checks both the screens and the stored
 * money and order status. Most tests make a member with an address and use CartOrderTest.buyNow to
 * get the intent the payment screen opens with. They build that screen directly, click pay, then
 * wait for a toast or for a PaymentResultActivity intent. lastOrder reads the store's newest
 * order, and the money checks compare the member's balance before and after. scan plays the
 * camera's part for the offline QR flow on the home screen.
 */
package com.lm.sqi.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.experience.activity.ExperienceDetailActivity;
import com.lm.sqi.mall.activity.OrderConfirm2Activity;
import com.lm.sqi.mall.activity.OrderConfirmActivity;
import com.lm.sqi.mall.activity.Payment2Activity;
import com.lm.sqi.mall.activity.PaymentActivity;
import com.lm.sqi.mall.activity.PaymentResultActivity;
import com.lm.sqi.mall.activity.QRScanActivity;
import com.lm.sqi.mine.activity.OrderListActivity;
import com.lm.sqi.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;

import static com.lm.sqi.order.OrderTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M21–M24: paying orders (balance moves money; Alipay and WeChat answer unpaid), the result, offline QR pay. */
@Config(qualifiers = "w360dp-h1200dp")
public class PaymentTest extends AppTest {

    /**
     * Builds from the intent it is given rather than from the last started one, so buyNow and
     * awaitStarted results can be fed in directly.
     */
    static <T extends Activity> T build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The newest order is last in the store's list; with no orders, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static JsonObject lastOrder() {
        List<JsonObject> orders = BACKEND.store.orders;
        return orders.get(orders.size() - 1);
    }

    @Test
    public void M21_payWithTheBalance() {
        JsonObject member = CartOrderTest.memberWithAddress();
        // 50 is below the 97.00 asked, so the first attempt must end in the shortage toast.
        member.addProperty("balance", 50);
        PaymentActivity pay = build(PaymentActivity.class, CartOrderTest.buyNow(ProductTest.product("g2"), "30包",
                OrderConfirmActivity.class, PaymentActivity.class));
        assertEquals("97.00", ((TextView) pay.findViewById(R.id.tv_payment_price)).getText().toString());
        pay.findViewById(R.id.cb_yue).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        await(() -> "余额不足".equals(Screens.toast()));

        // Raised to 100 on the same member object, and the same screen is clicked again.
        member.addProperty("balance", 100);
        pay.findViewById(R.id.tv_pay).performClick();
        Intent result = OrderTests.awaitStarted(PaymentResultActivity.class);
        // A missing pay_status extra would read as the default 0, so 1 proves the screen set it.
        assertEquals(1, result.getIntExtra("pay_status", 0));
        assertTrue(pay.isFinishing());
        // 100 − 97 = 3, compared with a tolerance because the balance is a double.
        assertEquals(3, Store.balance(member, "balance"), 0.001);
        assertEquals("1", Store.str(lastOrder(), "status"));
    }

    @Test
    public void M21_alipayAndWeChatAnswerUnpaid() {
        CartOrderTest.memberWithAddress();
        PaymentActivity pay = build(PaymentActivity.class, CartOrderTest.buyNow(ProductTest.product("g2"), "30包",
                OrderConfirmActivity.class, PaymentActivity.class));
        // The first click uses the screen's default method, the second comes after ticking
        // cb_weixin; both fail and the order keeps status "0".
        pay.findViewById(R.id.tv_pay).performClick();
        await(() -> "支付失败".equals(Screens.toast()));
        pay.findViewById(R.id.cb_weixin).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // Lets pending replies finish before checking that the screen stayed open.
        Screens.settle();
        assertFalse(pay.isFinishing());
        assertEquals("0", Store.str(lastOrder(), "status"));
    }

    @Test
    public void M22_payAPointsAndAPhoneCreditOrder() {
        JsonObject member = CartOrderTest.memberWithAddress();
        member.addProperty("sugar", 500);
        member.addProperty("balance", 10);
        // The jifen extra on the product intent sends this purchase through OrderConfirm2Activity
        // to Payment2Activity.
        Payment2Activity points = build(Payment2Activity.class, CartOrderTest.buyNow(ProductTest.product("g9").putExtra("jifen", "1"),
                "80抽x3包", OrderConfirm2Activity.class, Payment2Activity.class));
        assertEquals("8.00", ((TextView) points.findViewById(R.id.tv_payment_price)).getText().toString());
        assertEquals("0.00", ((TextView) points.findViewById(R.id.tv_total_price)).getText().toString()); // goods price, not the 300 points
        points.findViewById(R.id.cb_yue).performClick();
        points.findViewById(R.id.tv_pay).performClick();
        OrderTests.awaitStarted(PaymentResultActivity.class);
        // 10 − 8.00 = 2 left in the balance.
        assertEquals(2, Store.balance(member, "balance"), 0.001);
        assertEquals("1", Store.str(lastOrder(), "status"));

        Payment2Activity credit = build(Payment2Activity.class, CartOrderTest.buyNow(ProductTest.product("g14"), "10片",
                OrderConfirmActivity.class, Payment2Activity.class));
        // ll_yue is hidden for this product, so the click pays by another method; unlike M21, the
        // failure here closes the screen.
        assertEquals(View.GONE, credit.findViewById(R.id.ll_yue).getVisibility());
        credit.findViewById(R.id.tv_pay).performClick();
        await(() -> "支付失败".equals(Screens.toast()));
        assertTrue(credit.isFinishing());
        assertEquals("0", Store.str(lastOrder(), "status"));
    }

    @Test
    public void M23_seeAPaymentResult() {
        // The result screen takes pay_description and pay_status as extras; OrderTests.next builds
        // it from the intent ARouter started.
        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", "支付成功")
                .withInt("pay_status", 1).navigation();
        PaymentResultActivity ok = OrderTests.next(PaymentResultActivity.class);
        assertTrue(texts(ok).containsAll(OrderTests.list("支付成功", "返回")));
        // btn_back opens the order list, while btn_continue only closes the screen.
        ok.findViewById(R.id.btn_back).performClick();
        started(OrderListActivity.class);
        ok.findViewById(R.id.btn_continue).performClick();
        assertTrue(ok.isFinishing());

        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", "订单尚未支付")
                .withInt("pay_status", 0).navigation();
        // With pay_status 0 the screen shows its failure heading above the description passed in.
        assertTrue(texts(OrderTests.next(PaymentResultActivity.class)).containsAll(OrderTests.list("支付失败", "订单尚未支付")));
    }

    /** The home tab's scan icon, the scanner handing back what it decoded, as the camera would. */
    static void scan(JPTabMainActivity home, String decoded) {
        // The icon's click must start CaptureActivity; that intent is then built into a real
        // scanner activity.
        home.findViewById(R.id.iv_saoyisao).performClick();
        Intent capture = started(CaptureActivity.class);
        CaptureActivity scanner = build(CaptureActivity.class, capture);
        // handleDecode is called with the text directly, in place of a camera frame.
        scanner.handleDecode(decoded);
        // Hands the scanner's result code and intent back to home as if the capture screen had
        // returned.
        shadowOf(home).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void M24_scanAStoreCodeAndPayOffline() {
        JsonObject member = OrderTests.login(BACKEND.store);
        member.addProperty("balance", 100);
        // Granted up front so the scan icon's click can go straight to the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JPTabMainActivity home = build(JPTabMainActivity.class, OrderTests.intent(JPTabMainActivity.class));
        // Drops the intents started while home was set up, so the next started intent is the
        // scan's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // An empty decode gives the parse-failure toast, a plain string gives the
        // not-an-offline-code toast, and only the JSON with type and offLineId opens
        // QRScanActivity.
        scan(home, "");
        assertEquals("扫码解析失败", Screens.toast());
        scan(home, "店铺优惠码");
        assertEquals("非线下支付二维码，暂不支持解析", Screens.toast());
        scan(home, "{\"type\":\"0\",\"offLineId\":\"es1\"}");

        QRScanActivity store = OrderTests.next(QRScanActivity.class);
        await(() -> texts(store).contains("山野小馆（西湖店）"));
        store.findViewById(R.id.btn_into).performClick();
        // The detail screen gets the store id "s1", though the code carried "es1".
        assertEquals("s1", started(ExperienceDetailActivity.class).getStringExtra("_id"));
        store.findViewById(R.id.btn_pay).performClick();
        // Pay without an amount only toasts, and nothing starts.
        assertEquals("请输入金额", Screens.toast());
        ((EditText) store.findViewById(R.id.et_price)).setText("30");
        store.findViewById(R.id.btn_yue).performClick();
        store.findViewById(R.id.btn_pay).performClick();

        PaymentActivity pay = build(PaymentActivity.class, OrderTests.awaitStarted(PaymentActivity.class));
        pay.findViewById(R.id.tv_pay).performClick();
        OrderTests.awaitStarted(PaymentResultActivity.class);
        // 100 − 30 entered = 70; the offline order ends with status "3".
        assertEquals(70, Store.balance(member, "balance"), 0.001);
        assertEquals("3", Store.str(lastOrder(), "status"));
    }
}
