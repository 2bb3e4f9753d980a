/*
 * Checks the ledger screens the Mine tab opens, each showing the member's total of one balance
 * kind and its rows. Helpers come from WalletTest: give seeds an entry of a kind with a label into
 * the backend, fromMine opens the screen an entry of the Mine tab leads to, shows waits for a
 * text, and started returns the screen just launched. Each test seeds one or more kinds, checks
 * the total and rows, then follows a link into a detail, record or longer list and checks the
 * seeded row there.
 */
package com.lm.sqi.mine;

import com.lm.sqi.R;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.DealListActivity;
import com.lm.sqi.mine.activity.DetailListActivity;
import com.lm.sqi.mine.activity.DetailListActivity2;
import com.lm.sqi.mine.activity.DetailListActivity3;
import com.lm.sqi.mine.activity.DetailListActivity4;
import com.lm.sqi.mine.activity.DetailListActivity5;
import com.lm.sqi.mine.activity.DetailListActivity6;
import com.lm.sqi.mine.activity.DetailListMoreActivity5;
import com.lm.sqi.mine.activity.DetailListMoreJinEActivity;
import com.lm.sqi.mine.activity.DuiHuanActivity;
import com.lm.sqi.mine.activity.DuiHuanDetailActivity;
import com.lm.sqi.mine.activity.HuoYueActivity;
import com.lm.sqi.mine.activity.HuoYueDetailActivity;
import com.lm.sqi.mine.activity.JinEDetailListActivity;
import com.lm.sqi.mine.mvp.model.MineModel;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ledger screens the Mine tab opens: each shows the member's balance of a kind and its rows. */
public class LedgerTest extends WalletTest {

    @Test
    public void U20_balanceLedgerAndItsCategories() {
        // 100 in and 30 out leave a shown balance of 70.00.
        give("balance", 100, "测试充值");
        give("balance", -30, "商城购物");
        DetailListActivity screen = fromMine("余额");
        shows(screen, "70.00");
        touch(screen, "支出明细");
        DealListActivity spending = started();
        shows(spending, "商城购物");
        assertTrue(texts(spending).contains("支出明细"));
        // The spending list must hold only the outgoing row, not the top-up.
        assertFalse(texts(spending).contains("测试充值"));
    }

    @Test
    public void U33_dealListOfTheCodeTheServerSupplies() {
        give("balance", 100, "测试充值");
        give("travel", 10, "测试");
        give("active", 10, "测试");
        AtomicBoolean done = new AtomicBoolean();
        // The payout account is set first and the withdrawal is submitted only inside its success
        // callback, so the submit never precedes it; done turns true after the second reply.
        MineModel.getInstance().setPayMess("1", "小王", "wx_wang", new BaseObserver<BaseResponse, Object>(null, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                MineModel.getInstance().putForwardSubmit("Log", "1012", "20", "20", "0", "1", new BaseObserver<BaseResponse, Object>(null, Object.class) {
                    @Override
                    protected void onSuccess(Object data) {
                        done.set(true);
                    }
                });
            }
        });
        await(done::get);
        DealListActivity records = fromMine("提现记录");
        shows(records, "审核中");
        // The withdrawal record must show the pending state, the account label and the 20.00
        // amount.
        assertTrue(texts(records).containsAll(java.util.List.of("提现记录", "微信wx_wang", "20.00")));
    }

    @Test
    public void U24_signInPointsBuyGroupPurchases() {
        give("sugar", 300, "签到");
        DetailListActivity2 screen = fromMine("签到积分");
        shows(screen, "300.00");
        tap(screen, R.id.btnDui);
        // Pressing exchange with an empty quantity gives a toast and does no exchange.
        assertEquals("请先输入兑换数量", Screens.toast());
        type(screen, R.id.et_input, "2");
        tap(screen, R.id.btnDui);
        shows(screen, "当前拼单次数：2");
        assertEquals("兑换成功", Screens.toast());
        // Each exchange costs 100 points, so two take 300 down to 100.
        assertEquals(300 - 2 * 100, balance("sugar"), 0.001);
        touch(screen, "今日积分");
        DealListActivity today = started();
        shows(today, "兑换拼单次数2次");
    }

    @Test
    public void U25_giftCoinLedgerAndItsRecords() {
        give("coin", 50, "福利领取");
        DetailListActivity3 screen = fromMine("元豆");
        shows(screen, "福利领取");
        assertTrue(texts(screen).contains("50.00"));
        screen.findViewById(R.id.ll_item).performClick();
        DealListActivity records = started();
        shows(records, "福利领取");
    }

    @Test
    public void U27_rewardCoinLedgerAndItsRecords() {
        give("reward", 20, "推荐奖励");
        DetailListActivity4 screen = fromMine("元豆转赠");
        shows(screen, "推荐奖励");
        assertTrue(texts(screen).contains("20.00"));
        screen.findViewById(R.id.ll_item).performClick();
        DealListActivity records = started();
        shows(records, "推荐奖励");
    }

    @Test
    public void U29_goodsVoucherLedgerAndMoreRecords() {
        // Twelve entries of 1 to 12 sum to 78, shown as 78.00; the newest row is on the main
        // screen and the full list is behind "查看更多".
        for (int i = 1; i <= 12; i++) {
            give("goods_voucher", i, "商品券" + i);
        }
        DetailListActivity5 screen = fromMine("商品券");
        shows(screen, "78.00");
        assertTrue(texts(screen).contains("商品券12"));
        touch(screen, "查看更多");
        DetailListMoreActivity5 more = started();
        shows(more, "商品券12");
    }

    @Test
    public void U30_shoppingVoucherLedger() {
        give("shop_voucher", 15, "购物返券");
        DetailListActivity6 screen = fromMine("任务");
        shows(screen, "购物返券");
        assertTrue(texts(screen).containsAll(java.util.List.of("购物券", "15.00")));
    }

    @Test
    public void U31_amountLedgerAndMoreRecords() {
        // Eleven entries, the newest of which must show both on the screen and on its longer list.
        for (int i = 1; i <= 11; i++) {
            give("amount", i, "收入" + i);
        }
        JinEDetailListActivity screen = fromMine("积分");
        shows(screen, "收入11");
        assertTrue(texts(screen).contains("金额"));
        touch(screen, "查看更多");
        DetailListMoreJinEActivity more = started();
        shows(more, "收入11");
    }

    @Test
    public void U34_activityValueAndCouponsWithTheirDetails() {
        // Two kinds are seeded; each opened screen shows its own total, and its detail icon opens
        // the list holding that kind's row.
        give("active", 8, "活跃奖励");
        give("travel", 3, "兑换券奖励");
        HuoYueActivity active = fromMine("购物券");
        shows(active, "8.00");
        tap(active, R.id.iv_ming_xi);
        HuoYueDetailActivity activeRows = started();
        shows(activeRows, "活跃奖励");

        DuiHuanActivity coupons = fromMine("福利");
        shows(coupons, "3.00");
        tap(coupons, R.id.iv_ming_xi);
        DuiHuanDetailActivity couponRows = started();
        shows(couponRows, "兑换券奖励");
    }
}
