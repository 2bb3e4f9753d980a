/*
 * Books a trip paid with travel cards and tops up a phone, each as a member logged in through
 * NewaTests.login, so backend calls carry that member's token. The booking runs list, detail and
 * submit screens in turn through next. It then checks the member's travel balance and ledger in
 * the store. The top-up test checks phone validation, two payment paths that end unpaid, the
 * records screen, and that a destroyed screen no longer reacts to a paySuccess broadcast.
 */
package com.lm.sqi.newa;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

import java.util.Arrays;

import static com.lm.sqi.newa.NewaTests.column;
import static com.lm.sqi.newa.NewaTests.login;
import static com.lm.sqi.newa.NewaTests.next;
import static com.lm.sqi.newa.NewaTests.open;
import static com.lm.sqi.newa.NewaTests.popup;
import static com.lm.sqi.newa.NewaTests.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A9 book a trip with travel cards, A10 top up a phone. */
public class TravelAndTopUpTest extends AppTest {

    /**
     * Waits only for laid-out children, not for an adapter count; the lists here are read right
     * after their first row appears.
     */
    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        await(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void A9_bookATripWithTravelCards() {
        // login returns the very object it put in store.members, so setting travel here changes
        // the stored member's card balance.
        JsonObject member = login(BACKEND.store, "13800000009");
        member.addProperty("travel", 3);
        // Three cards are enough for a trip that costs 2.
        HomeDHLvYouActivity trips = open(HomeDHLvYouActivity.class);
        RecyclerView list = rows(trips, R.id.rv_news);
        assertEquals("千岛湖两日游", column(list, R.id.tv_title).get(0));
        list.getChildAt(0).performClick();

        LvYouDetailsActivity detail = next(LvYouDetailsActivity.class);
        // The detail fills in after opening, so the title is awaited before its texts are
        // compared.
        await(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("千岛湖两日游", text(detail, R.id.tv_title));
        // x2 is the cards one trip costs; at quantity 1 the submit screen totals 2 of the 3 held.
        assertEquals("x2", text(detail, R.id.tv_size));
        detail.findViewById(R.id.tv_buy_now).performClick();

        SubmitLvYouActivity submit = next(SubmitLvYouActivity.class);
        await(() -> text(submit, R.id.tv_gong_size).startsWith("共计"));
        assertEquals("千岛湖两日游", text(submit, R.id.tv_good_name));
        assertEquals("数量x1", text(submit, R.id.tv_num));
        assertEquals("共计：2张（持有3张）", text(submit, R.id.tv_gong_size));
        submit.findViewById(R.id.tv_sure).performClick();
        // The screen finishing marks success; the balance is then 3 - 2 = 1, and the ledger's
        // first entry names the trip.
        await(submit::isFinishing);
        assertEquals(1, Store.balance(member, "travel"), 0);
        assertEquals("兑换旅游 千岛湖两日游", Store.str(BACKEND.store.ledger(member, "travel").get(0), "title"));
    }

    @Test
    public void A9_tooFewTravelCardsKeepTheBookingOpen() {
        JsonObject member = login(BACKEND.store, "13800000019");
        member.addProperty("travel", 1);
        // Opened straight with tourism_id tr1, skipping list and detail, for a member holding 1
        // card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitLvYouActivity.class);
        intent.putExtra("tourism_id", "tr1");
        SubmitLvYouActivity submit = Robolectric.buildActivity(SubmitLvYouActivity.class, intent).setup().get();
        await(() -> text(submit, R.id.tv_gong_size).startsWith("共计"));
        submit.findViewById(R.id.tv_sure).performClick();
        await(() -> "旅游卡不足".equals(Screens.toast()));
        // Too few cards keep the submit screen open and leave the single card untouched.
        assertFalse(submit.isFinishing());
        assertEquals(1, Store.balance(member, "travel"), 0);
    }

    @Test
    public void A10_topUpAPhoneEndsUnpaidAndShowsInTheRecords() {
        login(BACKEND.store, "13800000010");
        // The controller is kept so the screen can be destroyed at the end of the test.
        ActivityController<RechargePhoneActivity> screen = Robolectric.buildActivity(RechargePhoneActivity.class).setup();
        RechargePhoneActivity topUp = screen.get();
        await(() -> text(topUp, R.id.tv_hint).length() > 0);
        assertEquals("充值金额24小时内到账，如遇高峰可能延迟。", text(topUp, R.id.tv_hint));
        EditText phone = topUp.findViewById(R.id.et_phone);
        // The phone field starts with the logged-in member's mobile.
        assertEquals("13800000010", phone.getText().toString());
        GridView amounts = topUp.findViewById(R.id.gridView);
        // The grid holds four amounts; index 1 is a 50 top-up sold at 49.50.
        await(() -> amounts.getChildCount() == 4);
        assertEquals("50元", column(amounts, R.id.tv_price1).get(1));
        assertEquals("售价:49.50元", column(amounts, R.id.tv_price2).get(1));

        // a short number leaves the amounts untappable
        phone.setText("1391234");
        tapItem(amounts, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // shown catches the AssertionError that popup throws, so false means no window on screen
        // holds ll_zfb.
        assertFalse(NewaTests.shown(R.id.ll_zfb));

        phone.setText("13912345678");
        tapItem(amounts, 1);
        // The payment popup is found by its ll_zfb option; that path ends with a failure toast and
        // the popup gone.
        popup(R.id.ll_zfb).findViewById(R.id.ll_zfb).performClick();
        await(() -> "支付失败".equals(Screens.toast()));
        assertFalse(NewaTests.shown(R.id.ll_zfb));
        // WeChat is not on the device: the order stays unpaid and no success shows
        tapItem(amounts, 0);
        popup(R.id.ll_wx).findViewById(R.id.ll_wx).performClick();
        // Waits for a stored payment with pay_type "1", so the order exists before the client-side
        // payment step fails.
        await(() -> BACKEND.store.payments.values().stream().anyMatch(o -> "1".equals(Store.str(o, "pay_type"))));
        Screens.settle();
        assertEquals("支付失败", Screens.toast());

        topUp.findViewById(R.id.tv_right).performClick();
        ChongZhiJiLuActivity records = next(ChongZhiJiLuActivity.class);
        RecyclerView list = rows(records, R.id.rlv_detail_list);
        // Records list the second order's 30 above the first order's 50; both stay unpaid, under
        // the number typed above.
        assertEquals(Arrays.asList("￥30", "￥50"), column(list, R.id.tv_money));
        assertEquals(Arrays.asList("待支付", "待支付"), column(list, R.id.tv_type));
        assertEquals("13912345678", column(list, R.id.tv_phone).get(0));

        // once the screen is closed, a later payment no longer reaches it
        screen.pause().stop().destroy();
        // After idling, the toast still shows the earlier failure text.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("paySuccess"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", Screens.toast());
    }
}
