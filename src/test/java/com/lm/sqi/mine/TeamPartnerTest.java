/*
 * Robolectric tests that drive the Mine tab's team, partner, city-partner, agent, ID-verification
 * and experience-shop screens against the in-memory backend store. Each test logs a member in
 * through MineScreens and seeds or reads the store's members and payments maps directly. It then
 * opens screens by tapping labelled tiles and waits on shown texts, toasts or store fields. The
 * payment tests check that an order is recorded with the expected money and address or card
 * fields, and that its paid flag stays false.
 */
package com.lm.sqi.mine;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.AgentActivity;
import com.lm.sqi.mine.activity.CityPartnerActivity;
import com.lm.sqi.mine.activity.CityPartnerActivity2;
import com.lm.sqi.mine.activity.DealListActivity;
import com.lm.sqi.mine.activity.MyExperienceShopActivity;
import com.lm.sqi.mine.activity.PartnerActivity;
import com.lm.sqi.mine.activity.TeamActivity;
import com.lm.sqi.mine.frament.MineFragment;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.newa.ShenFenRenZhengActivity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U40 my team, U41 my partners, U42 city partner, U43 agent, U44 city-partner ID verification, U46 my experience shop. */
public class TeamPartnerTest extends AppTest {

    /** The screen a tile of the Mine tab opens. */
    static <T extends Activity> T fromMine(String tile, Class<T> cls) {
        // The tab is opened and MineScreens.drain runs before the tile is tapped, so the
        // MineScreens.next call after the tap comes only once the tap has happened; the tests
        // below keep the same drain, tap, next order.
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), tile);
        return MineScreens.next(cls);
    }

    static View root(Activity activity) {
        // The decor view holds every view of the window, so a text search from it also covers the
        // title bar and not just the content layout.
        return activity.getWindow().getDecorView();
    }

    /** The member's payments (Alipay / WeChat orders the backend made). */
    static List<JsonObject> payments(JsonObject me) {
        // Keeps every stored payment whose member_id equals the member's _id; the tests call
        // get(0) right after the screen created an order, so an empty result makes get(0) throw.
        return BACKEND.store.payments.values().stream()
                .filter(p -> Store.str(p, "member_id").equals(Store.str(me, "_id"))).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void U40_seeMyTeam() {
        // The returned string is the new member's mobile, which is matched against the members'
        // mobile field below.
        String friend = Screens.member(BACKEND.store, "secret1");
        JsonObject me = MineScreens.login(BACKEND.store);
        // Pointing the friend's parent_id at this member's _id puts the friend under this member,
        // which the team screen below is expected to count as 团队人数:1.
        BACKEND.store.members.values().stream().filter(m -> Store.str(m, "mobile").equals(friend)).findFirst().get()
                .addProperty("parent_id", Store.str(me, "_id"));
        TeamActivity team = fromMine("我的团队", TeamActivity.class);
        // The count is awaited first, and settle then lets the remaining replies render before the
        // whole set of labels is checked.
        Screens.await(() -> texts(team).contains("团队人数:1"));
        Screens.settle();
        assertTrue(texts(team).containsAll(List.of("有效人数:0", "今天", "本年", "新增人数", "直推会员", "间推会员", "小王")));
        MineScreens.drain();
        tap(root(team), "查看更多");
        DealListActivity direct = MineScreens.next(DealListActivity.class);
        // The list masks the mobile by keeping characters 0 to 2, adding four stars and keeping
        // characters from index 7; 13812345678 would show as 138****5678.
        Screens.await(() -> texts(direct).contains(friend.substring(0, 3) + "****" + friend.substring(7)));
        assertTrue(texts(direct).containsAll(List.of("直推会员", "小王", "无效")));
    }

    @Test
    public void U41_seeMyPartners() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // Credits 12 to the member's reward balance under this title, which the partner screen
        // shows as 12.00 and the reward list as +12.00.
        BACKEND.store.move(me, "reward", 12, "推荐奖励", "");
        PartnerActivity partner = fromMine("我的合伙人", PartnerActivity.class);
        Screens.await(() -> texts(partner).contains("12.00"));
        Screens.settle();
        assertTrue(texts(partner).containsAll(List.of("今天", "本周", "奖励缘分", "赠送缘分", "直推会员", "间推会员")));
        MineScreens.drain();
        tap(root(partner), "奖励缘分");
        DealListActivity rewards = MineScreens.next(DealListActivity.class);
        Screens.await(() -> texts(rewards).containsAll(List.of("推荐奖励", "+12.00")));
        ((CommonTitleBar) partner.findViewById(R.id.title_bar)).getRightTextView().performClick();
        DealListActivity withdrawals = MineScreens.next(DealListActivity.class);
        Screens.await(() -> texts(withdrawals).containsAll(List.of("提现记录", "暂无数据")));
    }

    @Test
    public void U42_becomeACityPartnerStaysUnpaid() {
        JsonObject me = MineScreens.login(BACKEND.store);
        AtomicBoolean added = new AtomicBoolean();
        // The address is saved through the app's own model call before the screens open, because
        // the buy screen below shows it, with its name, masked phone and full address line, as the
        // default address.
        MineModel.getInstance().addAdr("王小二", "13800001111", "11", "1101", "110101", "长安街1号", 1,
                new BaseObserver<BaseResponse, Object>(null, Object.class) {
                    @Override
                    protected void onSuccess(Object data) {
                        added.set(true);
                    }
                });
        Screens.await(added::get);
        CityPartnerActivity2 privileges = fromMine("城市合伙人", CityPartnerActivity2.class);
        Screens.await(() -> texts(privileges).containsAll(List.of("区域分红", "专属标识", "立即开通")));
        privileges.findViewById(R.id.tv_open).performClick();
        CityPartnerActivity open = MineScreens.next(CityPartnerActivity.class);
        Screens.await(() -> texts(open).contains("￥999.00"));
        // The phone 13800001111 is masked to 138****1111 and joined to the name with a tab.
        assertTrue(texts(open).containsAll(List.of("王小二\t138****1111", "北京市市辖区东城区长安街1号", "《城市合伙人协议》")));
        // The first tap comes with the agreement box unchecked, so the screen only shows the
        // agreement toast and makes no order.
        open.findViewById(R.id.tv_buy_now).performClick();
        assertEquals("请先阅读并同意《城市合伙人协议》", Screens.toast());
        ((CheckBox) open.findViewById(R.id.cb_agreement)).setChecked(true);
        open.findViewById(R.id.tv_buy_now).performClick();
        // With the box checked, the second tap places the order and the screen finishes.
        Screens.await(open::isFinishing);
        JsonObject payment = payments(me).get(0);
        assertEquals("999.00", Store.str(payment, "money"));
        assertEquals("北京市市辖区东城区长安街1号", Store.str(payment, "address"));
        // Settle lets any later reply arrive before checking that the order is still unpaid and
        // that the member has no city_partner field.
        Screens.settle();
        assertFalse(payment.get("paid").getAsBoolean());
        assertFalse(me.has("city_partner"));
    }

    @Test
    public void U43_applyToBeAnAgent() {
        JsonObject me = MineScreens.login(BACKEND.store);
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), "招募合伙人");
        // The tile first shows a popup with the agreement text; the agent screen starts only after
        // its confirm button is clicked.
        Screens.await(() -> Screens.popup() != null && Screens.texts(Screens.popup()).contains("城市合伙人协议"));
        Screens.click(Screens.popup(), "确定");
        AgentActivity agent = MineScreens.next(AgentActivity.class);
        assertTrue(texts(agent).containsAll(List.of("招募合伙人", "区县代理", "1000.00", "市级代理")));
        agent.findViewById(R.id.tv_submit).performClick();
        // Submitting before a level is chosen only shows this toast.
        assertEquals("请选择", Screens.toast());
        tap(root(agent), "市级代理");
        agent.findViewById(R.id.tv_submit).performClick();
        Screens.await(() -> me.has("agent"));
        // Choosing 市级代理 is expected to store an agent object on the member whose _id is a2.
        assertEquals("a2", Store.str(me.getAsJsonObject("agent"), "_id"));
    }

    /** A side of the ID card, from the album, as a person picks it. */
    private static void photo(ShenFenRenZhengActivity screen, int side) {
        // Clicks the chosen side's image view, picks the album entry of the first dialog that
        // offers it, lets MerchantTest.pick supply the image, and waits for the upload toast.
        screen.findViewById(side).performClick();
        Screens.click(Screens.dialogsWith("从相册选择").get(0), "从相册选择");
        MerchantTest.pick(screen);
        Screens.await(() -> "上传成功".equals(Screens.toast()));
    }

    @Test
    public void U44_cityPartnerIdVerificationAndPaymentStaysUnpaid() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // The screen is built straight from its class rather than reached from a Mine tile.
        ShenFenRenZhengActivity screen = Robolectric.buildActivity(ShenFenRenZhengActivity.class).setup().get();
        // Each submit reports the first missing item in turn: the portrait side, then the emblem
        // side, then the region.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传人像面图片", Screens.toast());
        photo(screen, R.id.iv_img1);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传国徽面图片", Screens.toast());
        photo(screen, R.id.iv_img2);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择合伙人区域", Screens.toast());
        screen.findViewById(R.id.ll_address).performClick();
        // Confirming the region dialog without a change keeps its preset choice, which leaves
        // city_id non-empty in the order.
        Screens.click(Screens.dialogsWith("选择地区").get(0), "确定");
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.await(() -> !Screens.dialogsWith("选择支付方式").isEmpty());
        Screens.click(Screens.dialogsWith("选择支付方式").get(0), "支付宝支付");
        // The Alipay payment answers failure, so the screen stays open and the order stays unpaid.
        Screens.await(() -> "支付失败".equals(Screens.toast()));
        JsonObject order = payments(me).get(0);
        assertTrue(Store.str(order, "card_front").contains("img/upload"));
        assertTrue(Store.str(order, "card_reverse").contains("img/upload"));
        assertFalse(Store.str(order, "city_id").isEmpty());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void U46_myExperienceShopAndItsQrCode() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // The member's mobile is changed in the store before the shop screen opens and asks for
        // its list.
        me.addProperty("mobile", "13800000001");
        MyExperienceShopActivity shop = fromMine("体验店", MyExperienceShopActivity.class);
        Screens.await(() -> texts(shop).contains("山野小馆（西湖店）"));
        tap(root(shop), "山野小馆（西湖店）");
        Screens.click(Screens.popup(), "保存图片");
        Screens.await(() -> "下载成功".equals(Screens.toast()));
        // listFiles returns null when the folder does not exist, so a missing folder throws here
        // instead of failing the assertion.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "SampleStore");
        assertTrue(saved.listFiles().length > 0);
    }
}
