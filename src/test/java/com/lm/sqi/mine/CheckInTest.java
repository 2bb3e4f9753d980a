/*
 * Exercises the daily check-in screen, the welfare-reward list with its history, and two pages
 * that only show text, each against the in-memory backend store. Screens are reached from the
 * launch reminder dialog, from a Mine-tab tile through fromMine, or built directly with
 * Robolectric. Replies come asynchronously, so checks wait on shown texts or balances before
 * asserting, and Store.balance reads the member's totals of a kind afterward.
 */
package com.lm.sqi.mine;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.AiXinJiJinActivity;
import com.lm.sqi.mine.activity.RenWuActivity;
import com.lm.sqi.mine.activity.SignInActivity;
import com.lm.sqi.newa.FuLiLingQuActivity;
import com.lm.sqi.newa.FuLiListMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.Store;

import static com.lm.sqi.mine.TeamPartnerTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U51 daily check-in, U54 welfare rewards, U55 the love-fund page and the task wall. */
public class CheckInTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void U51_checkInDaily() {
        JsonObject me = MineScreens.login(BACKEND.store);
        BaseSharedPreference.init().setPrivacy(true);
        Screens.launch();
        Screens.await(() -> !Screens.dialogsWith("签到提醒").isEmpty());
        MineScreens.drain();
        Screens.click(Screens.dialogsWith("签到提醒").get(0), "去签到");
        SignInActivity screen = MineScreens.next(SignInActivity.class);
        Screens.await(() -> texts(screen).contains("今日剩余可签到次数1次"));
        assertTrue(texts(screen).contains("每日签到可得10积分"));
        // One check-in is worth 10 points: the day counter becomes 1, the contribution shows 10.00
        // and the sugar balance becomes 10.
        screen.findViewById(R.id.tv_qiandao).performClick();
        Screens.await(() -> texts(screen).contains("已签到"));
        assertEquals("1", text(screen, R.id.tv_days_1));
        assertEquals("10.00", text(screen, R.id.tv_contribution));
        assertEquals(10, Store.balance(me, "sugar"), 0.001);
        // A second press on the same day is let settle and must not add a second entry to
        // sign_days.
        screen.findViewById(R.id.tv_qiandao).performClick();
        Screens.settle();
        assertEquals(1, me.getAsJsonArray("sign_days").size());
    }

    @Test
    public void U51_checkInFromTheMineTile() {
        MineScreens.login(BACKEND.store);
        SignInActivity screen = fromMine("签到", SignInActivity.class);
        Screens.await(() -> texts(screen).contains("今日剩余可签到次数1次"));
    }

    @Test
    public void U54_claimWelfareRewards() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // Built directly from its class, without navigating to it.
        FuLiLingQuActivity screen = Robolectric.buildActivity(FuLiLingQuActivity.class).setup().get();
        Screens.await(() -> texts(screen).containsAll(List.of("每日签到福利", "5缘分", "会员专享福利", "10缘分")));
        RecyclerView list = screen.findViewById(R.id.rlv_detail_list);
        // The claim button in the list's second child is pressed; the coin balance must then reach
        // exactly 5.
        list.getChildAt(1).findViewById(R.id.tv_state).performClick();
        Screens.await(() -> Store.balance(me, "coin") > 0);
        assertEquals(5, Store.balance(me, "coin"), 0.001);
        Screens.settle();
        MineScreens.drain();
        ((ViewGroup) screen.findViewById(R.id.title_bar)).getChildAt(1).performClick();
        // The history screen opened from the title bar must list the claimed reward and its
        // claimed state.
        FuLiListMoreActivity history = MineScreens.next(FuLiListMoreActivity.class);
        Screens.await(() -> texts(history).containsAll(List.of("5缘分", "已领取")));
    }

    @Test
    public void U55_loveFundAndTaskWall() {
        MineScreens.login(BACKEND.store);
        AiXinJiJinActivity fund = Robolectric.buildActivity(AiXinJiJinActivity.class).setup().get();
        assertTrue(texts(fund).contains("爱心基金"));
        RenWuActivity tasks = Robolectric.buildActivity(RenWuActivity.class).setup().get();
        // The task page's message is read only after Screens.settle.
        Screens.settle();
        assertTrue(texts(tasks).contains("任务墙暂不可用"));
    }
}
