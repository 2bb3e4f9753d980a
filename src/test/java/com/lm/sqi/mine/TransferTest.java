/*
 * Tests that move a balance to another member or into another kind of balance, run on the
 * logged-in member and Mine tab that WalletTest sets up. Each test seeds a balance with give,
 * opens a screen from a Mine tile, and walks through the screen's checks in the order it makes
 * them. It then asserts the store balances of this member and, for gifts and transfers, of the
 * receiving member.
 */
package com.lm.sqi.mine;

import com.google.gson.JsonObject;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.DetailListActivity2;
import com.lm.sqi.mine.activity.DetailListActivity3;
import com.lm.sqi.mine.activity.ExchangeIdealMoneyActivity;
import com.lm.sqi.mine.activity.HuoYueActivity;
import com.lm.sqi.mine.activity.XianXiaXFChuActivity;
import com.lm.sqi.mine.activity.YuanDouZhuanChuActivity;
import com.lm.sqi.mine.activity.ZhuanZengActivity;
import com.lm.sqi.newa.LvYouDuiHuanActivity;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Balances moved to another member or into another balance. */
public class TransferTest extends WalletTest {

    /**
     * Creates a second member and finds its stored record by mobile; get() throws if no record has
     * that mobile.
     */
    private JsonObject other() {
        String mobile = Screens.member(BACKEND.store, "other1");
        return BACKEND.store.members.values().stream().filter(m -> mobile.equals(Store.str(m, "mobile"))).findFirst().get();
    }

    /** Buttons that drop a second tap within two seconds. */
    private static void afterThrottle() {
        try {
            // 2100 ms is just past the two-second window, so the next tap is not dropped; an
            // interrupt becomes an AssertionError and fails the test.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void U26_transferOutGiftCoinWithTheSmsCode() {
        give("coin", 50, "福利领取");
        DetailListActivity3 coins = fromMine("元豆");
        touch(coins, "转出");
        YuanDouZhuanChuActivity screen = started();
        shows(screen, "50.00");
        // With no amount typed, the tap only shows this toast.
        tap(screen, R.id.tv_put_forward);
        assertEquals("请输入转出数量", Screens.toast());

        String mobile = Store.str(me, "mobile");
        tap(screen, R.id.tv_get_code);
        await(() -> "获取验证码成功".equals(Screens.toast()));
        type(screen, R.id.et_take_money, "20");
        // A wrong code makes the backend answer with the code-error toast and leaves the balance
        // as it was.
        type(screen, R.id.et_code, "000000");
        afterThrottle();
        tap(screen, R.id.tv_put_forward);
        await(() -> "验证码错误".equals(Screens.toast()));
        // The real code is read from the store's smsCodes under the key built from "5:" and the
        // member's mobile.
        type(screen, R.id.et_code, BACKEND.store.smsCodes.get("5:" + mobile));
        afterThrottle();
        tap(screen, R.id.tv_put_forward);
        await(screen::isFinishing);
        // 50 held minus 20 sent leaves 30.
        assertEquals(30, balance("coin"), 0.001);
    }

    @Test
    public void U32_exchangeSignInPointsWithinTheLimits() {
        give("sugar", 300, "签到");
        DetailListActivity2 points = fromMine("签到积分");
        shows(points, "积分兑换");
        touch(points, "积分兑换");
        ExchangeIdealMoneyActivity screen = started();
        shows(screen, "300.00");
        assertTrue(texts(screen).contains("积分兑换"));
        // Both 50 and 301 leave the button disabled, since 301 is more than the 300 held; 200
        // enables it.
        type(screen, R.id.et_count, "50");
        assertFalse(screen.findViewById(R.id.tv_login_out).isEnabled());
        type(screen, R.id.et_count, "301");
        assertFalse(screen.findViewById(R.id.tv_login_out).isEnabled());
        type(screen, R.id.et_count, "200");
        assertTrue(screen.findViewById(R.id.tv_login_out).isEnabled());
        tap(screen, R.id.tv_login_out);
        // 300 minus 200 leaves 100 points, and the 200 points add 2 to the balance.
        shows(screen, "100.00");
        assertEquals(2, balance("balance"), 0.001);
    }

    @Test
    public void U35_giveActivityValueToAnotherMember() {
        give("active", 50, "活跃奖励");
        JsonObject other = other();
        HuoYueActivity active = fromMine("购物券");
        shows(active, "50.00");
        tap(active, R.id.ll_zhuan);
        ZhuanZengActivity screen = started();
        // The checks come in order: an empty phone, then an empty amount, then an unknown user,
        // which needs the backend's lookup and is therefore awaited.
        tap(screen, R.id.tv_confirm);
        assertEquals("请输入手机号", Screens.toast());
        type(screen, R.id.et_phone, "13800000000");
        tap(screen, R.id.tv_confirm);
        assertEquals("请输入转赠金额", Screens.toast());
        type(screen, R.id.et_money, "20");
        tap(screen, R.id.tv_confirm);
        await(() -> "未查询到用户".equals(Screens.toast()));

        type(screen, R.id.et_phone, Store.str(other, "mobile"));
        tap(screen, R.id.tv_confirm);
        await(screen::isFinishing);
        assertEquals("转赠成功", Screens.toast());
        // 50 minus 20 leaves 30 here, and the receiver gets the 20.
        assertEquals(30, balance("active"), 0.001);
        assertEquals(20, Store.balance(other, "active"), 0.001);
    }

    @Test
    public void U52_transferOfflineCredit() {
        give("offline", 100, "线下消费额度");
        JsonObject other = other();
        XianXiaXFChuActivity screen = fromMine("线下消费");
        Screens.settle();
        tap(screen, R.id.tv_put_forward);
        assertEquals("请输入对方账户", Screens.toast());
        type(screen, R.id.et_shoukuan_zhanghao, Store.str(other, "mobile"));
        tap(screen, R.id.tv_put_forward);
        assertEquals("请输入转账金额", Screens.toast());
        // The take-all button fills in the whole 100 offline balance, formatted with two decimals.
        tap(screen, R.id.tv_take_all);
        assertEquals("100.00", text(screen, R.id.et_take_money));
        type(screen, R.id.et_take_money, "40");
        tap(screen, R.id.tv_put_forward);
        await(screen::isFinishing);
        assertEquals("转账成功", Screens.toast());
        // 100 minus 40 leaves 60, and the receiver holds 40.
        assertEquals(60, balance("offline"), 0.001);
        assertEquals(40, Store.balance(other, "offline"), 0.001);
    }

    @Test
    public void U53_claimTravelCouponsOncePaidEnough() {
        // A paid order of 150 is expected to give one travel coupon to claim; a claim sets travel
        // to 1, and a second tap shows the no-claims toast.
        JsonObject order = BACKEND.store.newOrder(me);
        order.addProperty("total_price", 150);
        order.addProperty("paid", true);
        LvYouDuiHuanActivity screen = fromMine("旅游");
        shows(screen, "1张");
        touch(screen, "领取");
        await(() -> balance("travel") == 1);
        shows(screen, "已领取");
        touch(screen, "领取");
        assertEquals("暂无领取次数", Screens.toast());
    }
}
