/*
 * Tests for topping up the balance and for each withdrawal screen. A recharge through Alipay or
 * WeChat records a payment, but the balance stays 0 because that payment stays unpaid. Withdrawal
 * tests seed funds with withdrawable, may add a bank card through MineModel, and open the screen
 * from a Mine tile or by its ARouter route. They then check the fee text and the store's balances.
 * back() resumes an earlier screen so it shows fresh figures.
 */
package com.lm.sqi.mine;

import backend.Store;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lm.sqi.R;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.ChongZhiActivity;
import com.lm.sqi.mine.activity.DealListActivity;
import com.lm.sqi.mine.activity.DetailListActivity;
import com.lm.sqi.mine.activity.DetailListActivity4;
import com.lm.sqi.mine.activity.PayMessActivity;
import com.lm.sqi.mine.activity.PutAliActivity;
import com.lm.sqi.mine.activity.PutForwardActivity;
import com.lm.sqi.mine.activity.PutForwardYDActivity;
import com.lm.sqi.mine.activity.RedemptionWalletActivity;
import com.lm.sqi.mine.activity.RedemptionWalletPutForwardActivity;
import com.lm.sqi.mine.mvp.model.MineModel;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Money in and out: recharge (payment answers unpaid) and the withdrawal screens. */
public class WithdrawTest extends WalletTest {

    /** The fee of a withdrawal is paid in 兑换券 and 贡献值. */
    private void withdrawable(String kind, double amount) {
        // Ten of travel and ten of active pay the fees; a 40 withdrawal costs 2.00 of the first
        // and 0.80 of the second.
        give(kind, amount, "测试充值");
        give("travel", 10, "测试");
        give("active", 10, "测试");
    }

    /** A bank card, added through the app's own call. */
    private void card() {
        AtomicBoolean done = new AtomicBoolean();
        // The card is added through the app's own model call; onSuccess sets the flag the test
        // waits on, so the card exists before a screen loads the card list.
        MineModel.getInstance().addBankCard("小王", "招商银行", "6225880012341234", "1", "杭州分行", "",
                new BaseObserver<BaseResponse, Object>(null, Object.class) {
                    @Override
                    protected void onSuccess(Object data) {
                        done.set(true);
                    }
                });
        await(done::get);
    }

    private ChongZhiActivity recharge() {
        DetailListActivity balance = fromMine("余额");
        touch(balance, "充值");
        ChongZhiActivity screen = started();
        // Waits for the prefilled 10 before any test types its own amount.
        await(() -> "10".equals(text(screen, R.id.et_money)));
        return screen;
    }

    @Test
    public void U21_rechargeByAlipayStaysUnpaid() {
        ChongZhiActivity screen = recharge();
        type(screen, R.id.et_money, "50");
        tap(screen, R.id.tv_pay);
        // The Alipay payment answers failure: the screen stays open, the balance is unchanged, and
        // the 50.00 payment is stored unpaid.
        await(() -> "支付失败".equals(Screens.toast()));
        assertFalse(screen.isFinishing());
        assertEquals(0, balance("balance"), 0.001);
        JsonObject payment = BACKEND.store.payments.values().stream()
                .filter(p -> Store.str(p, "member_id").equals(Store.str(me, "_id"))).findFirst().get();
        assertEquals("50.00", Store.str(payment, "money"));
        assertFalse(payment.get("paid").getAsBoolean());
    }

    @Test
    public void U21_minimumAndWeChatRecharge() {
        ChongZhiActivity screen = recharge();
        type(screen, R.id.et_money, "5");
        tap(screen, R.id.tv_pay);
        // Both 5 and a lone dot are refused with the same minimum-amount toast.
        assertEquals("请至少充值10.0元", Screens.toast());
        type(screen, R.id.et_money, ".");
        tap(screen, R.id.tv_pay);
        assertEquals("请至少充值10.0元", Screens.toast());
        tap(screen, R.id.cb_weixin);
        type(screen, R.id.et_money, "20");
        tap(screen, R.id.tv_pay);
        // The WeChat path finishes the screen, yet the balance stays 0 because nothing was paid.
        await(screen::isFinishing);
        assertEquals(0, balance("balance"), 0.001);
    }

    private PutForwardActivity withdraw() {
        DetailListActivity balance = fromMine("余额");
        touch(balance, "提现");
        PutForwardActivity screen = started();
        return screen;
    }

    @Test
    public void U22_withdrawBalanceToTheBankCard() {
        withdrawable("balance", 100);
        card();
        PutForwardActivity screen = withdraw();
        shows(screen, "100.00");
        tap(screen, R.id.ll_choose_card);
        touch(Screens.popup(), "招商银行");
        assertEquals("招商银行", text(screen, R.id.tv_bank_card));
        type(screen, R.id.et_take_money, "40");
        // The fee is 5% of 40 in 兑换券 (2.00) and 2% in 贡献值 (0.80).
        shows(screen, "手续费:兑换券2.00 贡献值0.80");
        tap(screen, R.id.tv_put_forward);
        shows(screen, "60.00");
        // 100 minus 40 leaves 60, and travel drops from 10 to 8 by the 2.00 fee.
        assertEquals(60, balance("balance"), 0.001);
        assertEquals(8, balance("travel"), 0.001);
    }

    @Test
    public void U22_loadedCardShowsAgainAfterSwitchingBack() {
        withdrawable("balance", 100);
        card();
        PutForwardActivity screen = withdraw();
        shows(screen, "招商银行");
        // Switching to WeChat and back to the card shows the loaded card again instead of a
        // prompt.
        tap(screen, R.id.rb_weixin);
        tap(screen, R.id.rb_card);
        assertEquals("招商银行", text(screen, R.id.tv_bank_card));
        type(screen, R.id.et_take_money, "40");
        tap(screen, R.id.tv_put_forward);
        shows(screen, "60.00");
        assertEquals(60, balance("balance"), 0.001);
    }

    @Test
    public void U22_checksWeChatAccountAndShortBalance() {
        withdrawable("balance", 30);
        PutForwardActivity screen = withdraw();
        shows(screen, "30.00");
        tap(screen, R.id.tv_put_forward);
        // The amount is checked first; with WeChat chosen and no account saved, the account check
        // comes next.
        assertEquals("请输入数量", Screens.toast());
        type(screen, R.id.et_take_money, "50");
        tap(screen, R.id.rb_weixin);
        tap(screen, R.id.tv_put_forward);
        assertEquals("请选择账号", Screens.toast());

        tap(screen, R.id.ll_choose_card);
        // With WeChat chosen, the account row opens the screen for entering a WeChat account
        // instead of a card popup.
        PayMessActivity account = started();
        tap(account, R.id.tv_sure);
        assertEquals("请输入姓名", Screens.toast());
        type(account, R.id.et_zhanghuming, "小王");
        type(account, R.id.et_zhanghao, "wx_wang");
        tap(account, R.id.tv_sure);
        await(account::isFinishing);
        // Pause and resume make the withdrawal screen reload its account after the account screen
        // closes.
        back(screen);
        // with no bank card and 微信 chosen, the reload shows the saved account, not a card prompt
        await(() -> "wx_wang".equals(text(screen, R.id.tv_bank_card)));
        // a cached reply may come before the fresh one: choose again until the saved account shows
        await(() -> {
            tap(screen, R.id.rb_card);
            tap(screen, R.id.rb_weixin);
            return "wx_wang".equals(text(screen, R.id.tv_bank_card));
        });

        tap(screen, R.id.tv_put_forward);
        // 50 is more than the 30 held, so the backend refuses it and the balance stays 30.
        await(() -> "余额不足".equals(Screens.toast()));
        assertEquals(30, balance("balance"), 0.001);
    }

    @Test
    public void U23_withdrawToAlipayByItsRoute() {
        withdrawable("balance", 100);
        // The screen is opened by its route with a module extra, then started like any other.
        ARouter.getInstance().build("/mine/PutAliActivity").withString("module", "Log").navigation();
        PutAliActivity screen = started();
        shows(screen, "100.00");
        type(screen, R.id.et_take_money, "30");
        type(screen, R.id.tv_ali_account, "wang@alipay");
        type(screen, R.id.tv_ali_name, "小王");
        Screens.settle();
        assertTrue(screen.findViewById(R.id.tv_put_forward).isEnabled());
        tap(screen, R.id.tv_put_forward);
        // 100 minus 30 leaves 70 once the backend has moved it.
        await(() -> balance("balance") == 70);
    }

    @Test
    public void U28_withdrawRewardCoin() {
        withdrawable("reward", 50);
        card();
        DetailListActivity4 reward = fromMine("元豆转赠");
        touch(reward, "提现");
        PutForwardYDActivity screen = started();
        shows(screen, "50.00");
        type(screen, R.id.et_take_money, "20");
        tap(screen, R.id.tv_put_forward);
        // 50 minus 20 leaves 30 in reward, and the request shows as 审核中 in the records.
        shows(screen, "30.00");
        assertEquals(30, balance("reward"), 0.001);
        back(reward);
        touch(reward, "提现记录");
        DealListActivity records = started();
        shows(records, "审核中");
    }

    @Test
    public void U36_redemptionWalletAndItsWithdrawal() {
        // Seeds 100 of the amount kind, which the wallet lists under the store-income title.
        give("amount", 100, "店铺收入");
        card();
        ARouter.getInstance().build("/mine/RedemptionWalletActivity").withString("topbar_title", "兑换钱包").navigation();
        RedemptionWalletActivity wallet = started();
        shows(wallet, "店铺收入");
        assertTrue(texts(wallet).contains("100.00"));
        tap(wallet, R.id.tv_put_forward);
        RedemptionWalletPutForwardActivity screen = started();
        // The saved card is already selected, so only the amount is checked.
        shows(screen, "招商银行");
        tap(screen, R.id.tv_put_forward);
        assertEquals("请输入金额", Screens.toast());
        type(screen, R.id.et_take_money, "30");
        tap(screen, R.id.tv_put_forward);
        shows(screen, "70.00");
        // Resuming the wallet makes it reload and show 100 minus 30, that is 70.00.
        back(wallet);
        shows(wallet, "70.00");
        touch(wallet, "提现记录");
        DealListActivity records = started();
        shows(records, "审核中");
    }
}
