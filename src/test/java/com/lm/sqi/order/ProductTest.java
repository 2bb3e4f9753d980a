/*
 * Walks the product page against the backend store: viewing, favourites, the spec dialog for cart
 * and buy-now, groups with invite sharing, and share. open builds the page from the same intent
 * product returns and waits for the name to fill, which marks the detail reply as arrived. spec
 * waits for a row in the latest dialog, clicks it, and idles the main looper. Tests then click by
 * shown text through OrderTests and check the started intents, toasts and the store's cart,
 * favourites and groups.
 */
package com.lm.sqi.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.entrance.activity.LoginActivity;
import com.lm.sqi.mall.activity.MallShopDetailActivity;
import com.lm.sqi.mall.activity.OrderConfirmActivity;
import com.lm.sqi.mall.activity.PaymentActivity;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

import static com.lm.sqi.order.OrderTests.click;
import static com.lm.sqi.order.OrderTests.dialog;
import static com.lm.sqi.order.OrderTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M12–M17: the product page, its spec dialog, favourites, cart, buy now, groups and sharing. */
public class ProductTest extends AppTest {

    /** The product page as a product tile opens it, once its detail has arrived. */
    static ProductDetailActivity open(String productId) {
        // Built straight from the intent, without any routing.
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, product(productId)).setup().get();
        TextView name = page.findViewById(R.id.tv_goods_name);
        // The name stays empty until the detail reply is bound, so its text is the readiness
        // signal.
        await(() -> name.getText().length() > 0);
        return page;
    }

    /** The intent a product tile opens the product page with. */
    static Intent product(String productId) {
        return OrderTests.intent(ProductDetailActivity.class).putExtra("product_id", productId);
    }

    /** Picks a spec in the spec dialog once its rows are laid out. */
    static void spec(String title) {
        // dialog() fails unless the latest dialog is showing.
        View rows = dialog().findViewById(R.id.rv_attrs_list);
        // Rows lay out after the dialog opens, and find skips views that are not visible, so the
        // test waits until the title can be found.
        await(() -> OrderTests.find(rows, title) != null);
        click(rows, title);
        // Runs the work the click posted, so the caller sees the chosen spec applied.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void M12_viewAProduct() {
        ProductDetailActivity page = open("g1");
        assertTrue(texts(page).containsAll(OrderTests.list("山野坚果礼盒 1.2kg", "山野优品旗舰店", "已售320件", "加入购物车", "立即购买")));
        // click walks up from the text to the nearest parent with a click listener.
        click(page.getWindow().getDecorView(), "进店逛逛");
        assertEquals("s1", started(MallShopDetailActivity.class).getStringExtra("_id"));
        page.findViewById(R.id.rl_shopping_cart).performClick();
        started(ShoppingCartActivity.class);
        page.findViewById(R.id.rb_evaluate).performClick();
        // The evaluate tab loads its rows asynchronously, so the test waits for a known review
        // text.
        await(() -> OrderTests.find(page.findViewById(R.id.rlv_evaluate), "包装很精美，坚果新鲜不油，送长辈很合适。") != null);
    }

    @Test
    public void M13_favouriteAndUnfavourite() {
        JsonObject member = OrderTests.login(BACKEND.store);
        ProductDetailActivity page = open("g2");
        page.findViewById(R.id.ll_collection).performClick();
        // The store's favourites for this member go 0 → 1 → 0 as the button toggles.
        await(() -> Store.collections(member).size() == 1);
        page.findViewById(R.id.ll_collection).performClick();
        await(() -> Store.collections(member).size() == 0);

        freshInstall(); // a guest's favourite is refused and the box goes back
        ProductDetailActivity guest = open("g2");
        CheckBox box = guest.findViewById(R.id.cb_collection);
        guest.findViewById(R.id.ll_collection).performClick();
        // The box flips as soon as it is clicked, before any reply; the await then sees it
        // unchecked again.
        assertTrue(box.isChecked());
        await(() -> !box.isChecked());
    }

    @Test
    public void M14_addToCart() {
        JsonObject member = OrderTests.login(BACKEND.store);
        ProductDetailActivity page = open("g1");
        page.findViewById(R.id.tv_join_shop_cart).performClick();
        View dialog = dialog();
        click(dialog, "加入购物车");
        // Adding before a spec is picked only toasts; the cart stays empty.
        assertEquals("请选择商品规格", Screens.toast());
        spec("600g 袋装");
        // One press of the add button takes the quantity from 1 to 2, the num checked below.
        dialog.findViewById(R.id.iv_partivipate_crowd_fundign_add).performClick();
        click(dialog, "加入购物车");
        await(() -> BACKEND.store.cart(member).size() == 1);
        // "600g 袋装" maps to spec id g1s2.
        assertEquals("g1s2", Store.str(BACKEND.store.cart(member).get(0), "spec_id"));
        assertEquals(2, BACKEND.store.cart(member).get(0).get("num").getAsInt());
        TextView badge = page.findViewById(R.id.tv_shopping_num);
        // The badge counts cart lines, so it shows 1 here, not the quantity of 2.
        await(() -> "1".equals(badge.getText().toString()));
    }

    @Test
    public void M14_addToCartWithTheQuantityClearedAddsOne() {
        JsonObject member = OrderTests.login(BACKEND.store);
        open("g1").findViewById(R.id.tv_join_shop_cart).performClick();
        spec("600g 袋装");
        ((EditText) dialog().findViewById(R.id.tv_crowd_funding_moq)).setText("");
        click(dialog(), "加入购物车");
        await(() -> BACKEND.store.cart(member).size() == 1);
        assertEquals(1, BACKEND.store.cart(member).get(0).get("num").getAsInt());
    }

    @Test
    public void M15_buyNowOpensTheOrderConfirmation() {
        ProductDetailActivity page = open("g1");
        page.findViewById(R.id.tv_buy_now).performClick();
        spec("1.2kg 礼盒");
        click(dialog(), "立即购买");
        // A guest is sent to login and the product page stays open.
        started(LoginActivity.class);
        assertTrue(!page.isFinishing());

        OrderTests.login(BACKEND.store);
        page.findViewById(R.id.tv_buy_now).performClick();
        // No spec is picked again, yet the intent carries g1s1, so the dialog keeps the earlier
        // choice.
        click(dialog(), "立即购买");
        Intent confirm = started(OrderConfirmActivity.class);
        assertEquals("BuyNow", confirm.getStringExtra("from"));
        assertEquals("g1", confirm.getStringExtra("goods_id"));
        assertEquals("g1s1", confirm.getStringExtra("spec_id"));
        // num travels as the string "1", and the page closes once the confirmation starts.
        assertEquals("1", confirm.getStringExtra("num"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void M16_joinAGroupAndInviteFriends() {
        CartOrderTest.memberWithAddress();
        ProductDetailActivity page = open("g7");
        assertTrue(texts(page).contains("2人在拼单，可直接参与"));
        click(page.getWindow().getDecorView(), "查看更多");
        View list = Screens.popup();
        await(() -> OrderTests.find(list, "小满") != null);
        click(list, "小满");
        View group = Screens.popup();
        await(() -> OrderTests.find(group, "参与拼单") != null);
        click(group, "邀请好友");
        Intent chooser = OrderTests.awaitStarted(null);
        // The share chooser wraps the share intent in EXTRA_INTENT, and the invite text is in its
        // EXTRA_TEXT.
        String invite = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(invite, invite.startsWith("我在拼【好厨珐琅汤锅 拼单】，还差2人"));

        // a friend opening the shared code lands on the product with that group's popup
        String key = invite.substring(invite.indexOf('$') + 1, invite.indexOf('&'));
        // The key is the text between the first '$' and the first '&'; the page is opened with
        // only that extra, and no product_id.
        ProductDetailActivity friend = Robolectric.buildActivity(ProductDetailActivity.class,
                OrderTests.intent(ProductDetailActivity.class).putExtra("key", key)).setup().get();
        // Screens.popup() can be null until the popup shows, so it is checked before searching it.
        await(() -> Screens.popup() != null && OrderTests.find(Screens.popup(), "参与拼单") != null);
        assertTrue(OrderTests.texts(Screens.popup()).toString().contains("小满"));
        // Closing the friend's page keeps its popup out of the searches that follow.
        friend.finish();

        click(page.getWindow().getDecorView(), "查看更多");
        View list2 = Screens.popup();
        await(() -> OrderTests.find(list2, "厨房达人") != null);
        click(list2, "厨房达人");
        View group2 = Screens.popup();
        await(() -> OrderTests.find(group2, "参与拼单") != null);
        click(group2, "参与拼单");
        spec("24cm");
        click(dialog(), "立即拼单");
        Intent confirm = started(OrderConfirmActivity.class);
        // Picking 厨房达人's group gives the confirmation intent group_id gp2.
        assertEquals("gp2", confirm.getStringExtra("group_id"));
        OrderConfirmActivity order = Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get();
        await(() -> texts(order).contains("好厨珐琅汤锅 拼单"));
        order.findViewById(R.id.tv_pay).performClick();
        OrderTests.awaitStarted(PaymentActivity.class);
        // After pay is clicked on the confirmation, the store's gp2 lists three members.
        assertEquals(3, BACKEND.store.group("gp2").getAsJsonArray("members").size());
    }

    @Test
    public void M17_shareReportsItCannotBeDone() {
        ProductDetailActivity page = open("g2");
        page.findViewById(R.id.iv_product_share).performClick();
        // The toast may still be null when first polled, so the check guards before startsWith.
        await(() -> Screens.toast() != null && Screens.toast().startsWith("分享失败"));
    }
}
