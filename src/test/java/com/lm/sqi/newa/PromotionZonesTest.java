/*
 * Drives the promotion-zone screens and checks three things: what their lists show, where taps
 * lead, and how their price filters accept or reject input. Each test opens a zone with open or by
 * a tap from the home screen. It waits for the list through rows or await, reads texts with
 * column, and checks the intent that follows through started or next. Price filtering goes through
 * filter, which taps the screen's filter control, finds the popup window that holds the low-price
 * field and confirms there. started consumes the next started intent, so every tap must be checked
 * before the following one, or an earlier intent is read instead.
 */
package com.lm.sqi.newa;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.activity.ProductOperatedActivity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static com.lm.sqi.newa.NewaTests.column;
import static com.lm.sqi.newa.NewaTests.next;
import static com.lm.sqi.newa.NewaTests.open;
import static com.lm.sqi.newa.NewaTests.popup;
import static com.lm.sqi.newa.NewaTests.started;
import static com.lm.sqi.newa.NewaTests.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A8: the promotion zones the home page opens. */
public class PromotionZonesTest extends AppTest {

    /**
     * Searches the activity's decor view, so the overload below serves both activities and
     * fragment views.
     */
    private static RecyclerView rows(Activity activity, int id) {
        return rows(activity.getWindow().getDecorView(), id);
    }

    /**
     * Returns the RecyclerView once await's condition holds: the adapter reports items and at
     * least one row is laid out. Callers can then use getChildAt(0) and column without getting an
     * empty result.
     */
    private static RecyclerView rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** Opens the screen's price filter, types the range and confirms it. */
    private static void filter(Activity activity, String low, String high) {
        // ll_shaixuan opens the filter popup, which is then found among the window roots by the
        // et_di field it holds. This lets one helper serve every zone that uses this popup layout.
        activity.findViewById(R.id.ll_shaixuan).performClick();
        View popup = popup(R.id.et_di);
        ((EditText) popup.findViewById(R.id.et_di)).setText(low);
        ((EditText) popup.findViewById(R.id.et_gao)).setText(high);
        // Only confirms; callers read the toast or wait on the list afterwards to see the outcome.
        popup.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void A1_flashSaleCountsDownAndOpensItsGoods() {
        QiangGouActivity sale = open(QiangGouActivity.class);
        // rows waits for laid-out rows, so the three-item count and the first row's texts are read
        // after the flash-sale data has arrived.
        RecyclerView list = rows(sale, R.id.rv_news);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("山野坚果礼盒 1.2kg", column(list, R.id.tv_title).get(0));
        assertEquals("原价168.00", column(list, R.id.tv_old_price).get(0));
        assertEquals("距本场结束", ((TextView) sale.findViewById(R.id.tv_sy_time)).getText().toString());
        // rv_quan is a second list of goods on this screen; its first entry shows 59.90 in
        // tv_money.
        assertEquals("59.90", column(sale.findViewById(R.id.rv_quan), R.id.tv_money).get(0));

        // Advancing the main looper by two seconds lets the countdown tick, so tv_sy_time1 holds a
        // time of the form 12:34 or 12:34:56.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) sale.findViewById(R.id.tv_sy_time1)).getText().toString().matches("\\d\\d:\\d\\d(:\\d\\d)?"));

        // Each tap is checked right after it because started consumes one intent; the rv_quan row
        // and the first banner page both lead to g8.
        list.getChildAt(0).performClick();
        assertEquals("g1", started(ProductDetailActivity.class).getStringExtra("product_id"));
        ((RecyclerView) sale.findViewById(R.id.rv_quan)).getChildAt(0).performClick();
        assertEquals("g8", started(ProductDetailActivity.class).getStringExtra("product_id"));
        ((ViewGroup) sale.findViewById(R.id.banner_home)).getChildAt(0).performClick();
        assertEquals("g8", started(ProductDetailActivity.class).getStringExtra("product_id"));
    }

    @Test
    public void A2_pointsShopListsGoodsForPointsAndFiltersByPoints() {
        JiFenShopActivity shop = open(JiFenShopActivity.class);
        // listView is a plain AdapterView, not covered by rows, so the test waits for a laid-out
        // child itself.
        AdapterView<?> list = shop.findViewById(R.id.listView);
        await(() -> list.getChildCount() > 0);
        assertEquals("净立厨房湿巾 积分兑换", column(list, R.id.tv_title).get(0));
        assertEquals("300", column(list, R.id.tv_jifen).get(0));
        // column on the grid returns every visible tv_jifen, so the singleton list also proves the
        // grid holds exactly one visible item.
        assertEquals(Collections.singletonList("800"), column(shop.findViewById(R.id.gridView), R.id.tv_jifen));
        tapItem(list, 0);
        Intent detail = started(ProductDetailActivity.class);
        assertEquals("g9", detail.getStringExtra("product_id"));
        // Points goods open the product page with jifen set to "1"; M20 in CartOrderTest passes
        // the same extra to reach the points confirmation screen.
        assertEquals("1", detail.getStringExtra("jifen"));

        shop.findViewById(R.id.tv_more).performClick();
        // next builds the screen from the intent the tv_more tap started, so it receives whatever
        // extras the shop put there.
        JiFenOperatedActivity more = next(JiFenOperatedActivity.class);
        assertEquals("签到积分专区", more.<CommonTitleBar>findViewById(R.id.title_bar).getCenterTextView().getText().toString());
        RecyclerView goods = rows(more, R.id.rv_list);
        assertEquals(2, goods.getAdapter().getItemCount());

        more.findViewById(R.id.rl_filter).performClick();
        // Idling after opening the filter panel lets its fields settle before they are filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) more.findViewById(R.id.et_price_low)).setText("500");
        ((EditText) more.findViewById(R.id.et_price_up)).setText("1000");
        more.findViewById(R.id.btn_complete).performClick();
        // A 500 to 1000 range keeps one of the two goods.
        await(() -> goods.getAdapter().getItemCount() == 1);

        ((EditText) more.findViewById(R.id.et_price_low)).setText("5o0");
        // "5o0" holds a letter, so the low bound is not a number and the screen answers with a
        // price-error toast.
        more.findViewById(R.id.btn_complete).performClick();
        assertEquals("价格设置错误", Screens.toast());
    }

    @Test
    public void A3_halfPriceZoneAndItsFullList() {
        WuZheActivity zone = open(WuZheActivity.class);
        AdapterView<?> list = zone.findViewById(R.id.listView);
        await(() -> list.getChildCount() > 0);
        assertEquals("明前西湖龙井 250g", column(list, R.id.tv_title).get(0));
        // Prices here carry both the yuan sign and the 元 suffix.
        assertEquals("￥99.00元", column(list, R.id.tv_price).get(0));
        tapItem(list, 0);
        assertEquals("g4", started(ProductDetailActivity.class).getStringExtra("product_id"));

        zone.findViewById(R.id.tv_more).performClick();
        // The full list behind tv_more is a ProductOperatedActivity; its two goods include the
        // zone's first product.
        ProductOperatedActivity all = next(ProductOperatedActivity.class);
        RecyclerView goods = rows(all, R.id.rv_list);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(Screens.texts(goods).contains("明前西湖龙井 250g"));
    }

    @Test
    public void A4_luckyBuyOpensTheRoundOfAProduct() {
        XingYunGouActivity lucky = open(XingYunGouActivity.class);
        RecyclerView list = rows(lucky, R.id.rv_news);
        // The lucky-buy list holds a single visible title, and tv_size reports the places left in
        // the round.
        assertEquals(Arrays.asList("水润保湿面霜 幸运购"), column(list, R.id.tv_title));
        assertEquals("仅剩14名", column(list, R.id.tv_size).get(0));
        list.getChildAt(0).performClick();
        Intent detail = started(ProductDetailActivity.class);
        assertEquals("g11", detail.getStringExtra("product_id"));
        // Besides product_id, the row passes one_id, the round id that the buy-now test in
        // CartOrderTest later finds on the order.
        assertEquals("o1", detail.getStringExtra("one_id"));
    }

    @Test
    public void A5_freeBuyListsAndFiltersByAPriceRange() {
        MianFeiGouActivity free = open(MianFeiGouActivity.class);
        RecyclerView list = rows(free, R.id.rv_news);
        assertEquals("水润氨基酸洗面奶 免费购", column(list, R.id.tv_title).get(0));
        list.getChildAt(0).performClick();
        assertEquals("g12", started(ProductDetailActivity.class).getStringExtra("product_id"));

        // An empty low bound is rejected with a toast. popup(R.id.et_di) still finds the window
        // afterwards, so the popup stays open and the second try edits it in place.
        filter(free, "", "50");
        assertEquals("请输入正确的价格区间", Screens.toast());
        View popup = popup(R.id.et_di);
        ((EditText) popup.findViewById(R.id.et_di)).setText("10");
        ((EditText) popup.findViewById(R.id.et_gao)).setText("0");
        popup.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入正确的价格区间", Screens.toast());

        // Idling runs pending work from the rejected tries before filter opens the popup again.
        shadowOf(Looper.getMainLooper()).idle();
        filter(free, "10", "50");
        // 10 to 50 leaves no free-buy item. column skips views that are not VISIBLE, so an empty
        // result also covers rows that stay attached but hidden.
        await(() -> column(list, R.id.tv_title).isEmpty());
    }

    @Test
    public void A5_freeBuyRejectsAPriceWithCents() {
        MianFeiGouActivity free = open(MianFeiGouActivity.class);
        rows(free, R.id.rv_news);
        // 12.5 is rejected like an empty bound, so only whole numbers pass this popup.
        filter(free, "12.5", "50");
        assertEquals("请输入正确的价格区间", Screens.toast());
    }

    @Test
    public void A6_groupOrdersInTheThirdTabAndFromTheHomeTile() {
        // Built without an intent; child 2 of tabbar is the third tab, and idling lets the
        // fragment's view attach before rows searches it.
        JPTabMainActivity main = Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is found by its container id layout_pager; its view root is searched
        // for the list.
        RecyclerView tab = rows(main.getSupportFragmentManager().findFragmentById(R.id.layout_pager).getView(), R.id.rv_news);
        assertEquals("安溪铁观音 拼单装", column(tab, R.id.tv_title).get(0));
        assertEquals("已拼1人", column(tab, R.id.tv_yihou).get(0));
        assertEquals("2人团", column(tab, R.id.tv_shengyu).get(0));

        PinDanActivity zone = open(PinDanActivity.class);
        RecyclerView list = rows(zone, R.id.rv_news);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("￥59.00", column(list, R.id.tv_price).get(0));
        // Drops intents queued so far, so started below sees only the row tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        assertEquals("g5", started(ProductDetailActivity.class).getStringExtra("product_id"));
    }

    @Test
    public void A7_shoppingZoneFiltersByAPriceRange() {
        GouWuActivity zone = open(GouWuActivity.class);
        RecyclerView list = rows(zone, R.id.rv_news);
        assertEquals(2, list.getAdapter().getItemCount());
        filter(zone, "40", "100");
        // Advancing 800 ms runs delayed work queued by the confirm before waiting for the list to
        // shrink from two items to one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("山野手剥巴旦木 预售"), column(list, R.id.tv_title));
        list.getChildAt(0).performClick();
        assertEquals("g16", started(ProductDetailActivity.class).getStringExtra("product_id"));
    }

    @Test
    public void A8_voucherAndContributionZonesFromTheHomePage() {
        JPTabMainActivity main = Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
        View voucher = main.findViewById(R.id.ivHuoYue);
        // the home's reply sets the images and their taps
        await(() -> voucher.hasOnClickListeners() && main.findViewById(R.id.ivDuiHuan).hasOnClickListeners());
        // Drops intents queued while the home screen loaded, so next reads the one from the
        // voucher tile.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        voucher.performClick();
        HuoYueActivity zone = next(HuoYueActivity.class);
        // The title text shows which zone the tile's intent selected.
        assertTrue(Screens.texts(zone.findViewById(R.id.titlebar)).contains("兑换券专区"));
        RecyclerView list = rows(zone, R.id.rv_news);
        assertEquals(Collections.singletonList("水润补水面膜 兑换券专区"), column(list, R.id.tv_title));
        assertEquals("赠送兑换券 20 张", column(list, R.id.tv_desc).get(0));
        list.getChildAt(0).performClick();
        assertEquals("g14", started(ProductDetailActivity.class).getStringExtra("product_id"));

        // a preset range fills and locks the fields, reset unlocks them; 50-100 leaves out the 49.00 mask
        zone.findViewById(R.id.ll_shaixuan).performClick();
        View popup = popup(R.id.et_di);
        AdapterView<?> presets = popup.findViewById(R.id.gridView);
        // The popup's preset grid holds three ranges; index 1 is 50 to 100, per the comment above.
        await(() -> presets.getChildCount() == 3);
        tapItem(presets, 1);
        EditText low = popup.findViewById(R.id.et_di);
        assertEquals("50", low.getText().toString());
        // A picked preset writes 50 into et_di and disables it, so the field cannot be typed over.
        assertFalse(low.isEnabled());
        popup.findViewById(R.id.tv_chongzhi).performClick();
        assertTrue(low.isEnabled() && popup.findViewById(R.id.et_gao).isEnabled());
        // Re-picking the preset after tv_chongzhi reset refills the fields, and confirming then
        // empties the list.
        tapItem(presets, 1);
        popup.findViewById(R.id.tv_sure).performClick();
        await(() -> column(list, R.id.tv_title).isEmpty());

        main.findViewById(R.id.ivDuiHuan).performClick();
        // The second tile opens the same class, told apart only by its intent, and lists
        // contribution-value goods.
        HuoYueActivity other = next(HuoYueActivity.class);
        assertEquals(Collections.singletonList("茶乡花草茶 贡献值专区"), column(rows(other, R.id.rv_news), R.id.tv_title));
    }

    @Test
    public void A8_voucherZoneFiltersFromZeroUpToAMaximum() {
        // Builds the zone directly with type "11" instead of going through the home tile.
        HuoYueActivity zone = Robolectric.buildActivity(HuoYueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HuoYueActivity.class).putExtra("type", "11")).setup().get();
        RecyclerView list = rows(zone, R.id.rv_news);
        // A zero low bound passes, unlike an empty one, and 0 to 40 still leaves no item.
        filter(zone, "0", "40");
        await(() -> column(list, R.id.tv_title).isEmpty());
    }
}
