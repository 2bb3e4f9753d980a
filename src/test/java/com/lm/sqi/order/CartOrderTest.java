/*
 * Exercises the shopping cart and the order confirmation screens against the backend store.
 * Helpers seed cart lines, find list rows by text, open the cart once it has loaded, and run a
 * buy-now from a product page to a payment screen. Tests log in through OrderTests.login or
 * memberWithAddress, write straight into the store, then drive the screens. They assert both
 * on-screen texts and the store's cart, balances and orders. The tall screen qualifier lays out
 * every cart row, so find and row reach all of them.
 */
package com.lm.sqi.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.OrderConfirm2Activity;
import com.lm.sqi.mall.activity.OrderConfirmActivity;
import com.lm.sqi.mall.activity.Payment2Activity;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mine.activity.AdrAddActivity;
import com.lm.sqi.mall.activity.PaymentActivity;
import com.lm.sqi.mall.activity.ShoppingCartActivity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;

import static com.lm.sqi.order.OrderTests.click;
import static com.lm.sqi.order.OrderTests.find;
import static com.lm.sqi.order.OrderTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M18–M20: the cart, and confirming cart, buy-now and points orders (on a phone-sized screen: all rows show). */
@Config(qualifiers = "w360dp-h1200dp")
public class CartOrderTest extends AppTest {

    /**
     * Appends a line straight to the member's stored cart with a fresh car_id from the store; the
     * cart screen picks it up when it loads. num is the quantity, later read back as a string.
     */
    static void addToCart(JsonObject member, String goodsId, String specId, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("car_id", BACKEND.store.nextId());
        line.addProperty("goods_id", goodsId);
        line.addProperty("spec_id", specId);
        line.addProperty("num", num);
        BACKEND.store.cart(member).add(line);
    }

    /** The row of the list that shows this text. */
    static View row(View list, String text) {
        // Climbs from the matching text view to the list's direct child, the row that also holds
        // its buttons and checkbox. The text must lie under list; otherwise the climb runs out of
        // parents.
        View view = find(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The cart screen, once it shows this product. */
    static ShoppingCartActivity cart(String product) {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                OrderTests.intent(ShoppingCartActivity.class)).setup().get();
        // Waits until the product's text is inside the cart list before settling.
        await(() -> find(cart.findViewById(R.id.rv_shopping_car), product) != null);
        Screens.settle(); // the cart loads twice (create and resume)
        return cart;
    }

    @Test
    public void M18_manageTheCart() {
        JsonObject member = OrderTests.login(BACKEND.store);
        addToCart(member, "g1", "g1s1", 1);
        addToCart(member, "g6", "g6s1", 1);
        ShoppingCartActivity cart = cart("好厨不粘炒锅 32cm");
        View list = cart.findViewById(R.id.rv_shopping_car);
        // Lines from two shops appear grouped under their shop names.
        assertTrue(texts(cart).containsAll(OrderTests.list("山野优品旗舰店", "山野坚果礼盒 1.2kg", "好厨生活馆", "128.00")));

        cart.findViewById(R.id.tv_pay_bill).performClick();
        // With nothing checked, checkout is refused with a toast.
        assertEquals("还没有选择商品，不能结算~", Screens.toast());

        row(list, "山野坚果礼盒 1.2kg").findViewById(R.id.iv_mall_add).performClick();
        // The add button raises both the row's shown count and the stored line's num to 2, each
        // awaited on its own.
        await(() -> "2".equals(((TextView) row(list, "山野坚果礼盒 1.2kg").findViewById(R.id.tv_product_num)).getText().toString()));
        await(() -> "2".equals(Store.str(BACKEND.store.cart(member).get(0), "num")));

        ((CommonTitleBar) cart.findViewById(R.id.title_bar)).getRightTextView().performClick();
        // The title bar's right text is tapped before the row's delete button; idling lets that
        // switch take effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(list, "好厨不粘炒锅 32cm").findViewById(R.id.iv_mall_delete).performClick();
        // Deleting the wok leaves one line in the stored cart.
        await(() -> BACKEND.store.cart(member).size() == 1);

        row(list, "山野坚果礼盒 1.2kg").findViewById(R.id.cb_inner).performClick();
        // 256.00 is 2 × 128.00 for the remaining line at quantity 2, shown once that line is
        // checked.
        assertEquals("256.00", ((TextView) cart.findViewById(R.id.rl_price).findViewById(R.id.tv_product_price)).getText().toString());
        cart.findViewById(R.id.tv_pay_bill).performClick();
        Intent confirm = started(OrderConfirmActivity.class);
        // The confirm intent carries from=ShoppingCart and the checked lines as JSON in data, spec
        // id included.
        assertEquals("ShoppingCart", confirm.getStringExtra("from"));
        assertTrue(confirm.getStringExtra("data").contains("\"spec_id\":\"g1s1\""));
    }

    @Test
    public void M19_confirmACartOrderWithAPickedAddressAndBalance() {
        JsonObject member = OrderTests.login(BACKEND.store);
        member.addProperty("balance", 50);
        addToCart(member, "g2", "g2s1", 1);
        ShoppingCartActivity cart = cart("每日混合坚果 30包");
        // cb_all checks every line, so the single seeded line goes to checkout.
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_pay_bill).performClick();
        OrderConfirmActivity confirm = OrderTests.next(OrderConfirmActivity.class);
        await(() -> texts(confirm).contains("山野优品旗舰店"));
        // 89.00 for the goods plus 8.00 freight gives 97.00.
        assertTrue(texts(confirm).containsAll(OrderTests.list("每日混合坚果 30包", "89.00", "8.00", "97.00")));
        confirm.findViewById(R.id.rl_freight).performClick();
        // Tapping the freight row opens a popup that itemises the freight per shop.
        await(() -> Screens.texts(Screens.popup()).containsAll(OrderTests.list("运费详情", "山野优品旗舰店 快递运费", "8.00")));

        confirm.findViewById(R.id.iv_no_address).performClick();
        Intent add = started(AdrAddActivity.class);
        // receiveResult delivers the address screen's reply as if that screen had finished. The
        // confirm screen then shows the name and the mobile masked to its first three and last
        // four digits.
        shadowOf(confirm).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("name", "小王")
                .putExtra("mobile", "13912345678").putExtra("address", "浙江省 杭州市 西湖区 文三路1号"));
        assertTrue(texts(confirm).contains("小王\t139****5678"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        ((EditText) confirm.findViewById(R.id.et_message)).setText("请周末送");
        confirm.findViewById(R.id.btn_yue).performClick();
        // Using the 50 balance leaves 97.00 - 50 = 47.00 to pay.
        assertEquals("47.00", ((TextView) confirm.findViewById(R.id.tv_show_price)).getText().toString());
        confirm.findViewById(R.id.tv_pay).performClick();

        Intent pay = OrderTests.awaitStarted(PaymentActivity.class);
        assertEquals("47.00", ((OrderSubmitResultEntity) pay.getParcelableExtra("submitResultEntity")).getMoney());
        // Submitting starts payment for 47.00, closes the confirm screen, spends the whole balance
        // and empties the cart.
        assertTrue(confirm.isFinishing());
        assertEquals(0, Store.balance(member, "balance"), 0.001);
        assertTrue(BACKEND.store.cart(member).isEmpty());
        // The newest order in the store carries the picked address and the typed message.
        JsonObject order = BACKEND.store.orders.get(BACKEND.store.orders.size() - 1);
        assertEquals("浙江省 杭州市 西湖区 文三路1号", Store.str(order, "address"));
        assertEquals("请周末送", Store.str(order, "message"));
    }

    @Test
    public void M19_cartCheckoutAfterReloadSendsNoStaleGoods() {
        JsonObject member = OrderTests.login(BACKEND.store);
        addToCart(member, "g1", "g1s1", 1);
        addToCart(member, "g6", "g6s1", 1);
        // The controller is kept so the screen can be paused and resumed below.
        ActivityController<ShoppingCartActivity> screen = Robolectric.buildActivity(ShoppingCartActivity.class,
                OrderTests.intent(ShoppingCartActivity.class)).setup();
        View list = screen.get().findViewById(R.id.rv_shopping_car);
        await(() -> find(list, "好厨不粘炒锅 32cm") != null);
        row(list, "山野坚果礼盒 1.2kg").findViewById(R.id.cb_inner).performClick();
        screen.pause().resume(); // back from another screen: the cart reloads with nothing checked
        await(() -> !((CheckBox) row(list, "山野坚果礼盒 1.2kg").findViewById(R.id.cb_inner)).isChecked());
        // A checkbox ticked before the reload cannot send its goods to checkout.
        screen.get().findViewById(R.id.tv_pay_bill).performClick();
        assertEquals("还没有选择商品，不能结算~", Screens.toast());
    }

    /** A member with a default address, as the address book leaves it. */
    static JsonObject memberWithAddress() {
        // is_def marks the address as the default, so confirm screens show it without one being
        // picked.
        JsonObject member = OrderTests.login(BACKEND.store);
        JsonObject address = new JsonObject();
        address.addProperty("name", "小王");
        address.addProperty("mobile", "13912345678");
        address.addProperty("pro_name", "浙江省");
        address.addProperty("city_name", "杭州市");
        address.addProperty("area_name", "西湖区");
        address.addProperty("address", "文三路1号");
        address.addProperty("is_def", true);
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        member.add("addresses", addresses);
        return member;
    }

    /** From the product page: buy the first spec, confirm the order as previewed, and land on the payment screen. */
    static Intent buyNow(Intent product, String spec, Class<? extends Activity> confirmClass, Class<?> payClass) {
        // The product name is awaited before tapping buy now, so the spec dialog opens on a loaded
        // product.
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, product).setup().get();
        TextView name = page.findViewById(R.id.tv_goods_name);
        await(() -> name.getText().length() > 0);
        page.findViewById(R.id.tv_buy_now).performClick();
        ProductTest.spec(spec);
        // ProductTest.spec picks the spec by its label; the dialog's buy button is then clicked by
        // its own current text.
        click(OrderTests.dialog(), ((TextView) OrderTests.dialog().findViewById(R.id.btn_buy)).getText().toString());
        Activity confirm = OrderTests.next(confirmClass);
        // The default address shows on the confirm screen, so the order can be submitted at once.
        await(() -> texts(confirm).contains("小王\t139****5678"));
        confirm.findViewById(R.id.tv_pay).performClick();
        return OrderTests.awaitStarted(payClass);
    }

    @Test
    public void M19_buyNowOneYuanFreeAndPhoneCreditOrders() {
        JsonObject member = memberWithAddress();
        List<JsonObject> orders = BACKEND.store.orders;
        buyNow(ProductTest.product("g2"), "30包", OrderConfirmActivity.class, PaymentActivity.class);
        // Each buy-now appends one order; the normal product records order_goods_type "1".
        assertEquals("1", Store.str(orders.get(orders.size() - 1), "order_goods_type"));
        // a lucky (type 5) and a free (type 8) product come with their round's one_id
        buyNow(ProductTest.product("g11"), "50g", OrderConfirmActivity.class, PaymentActivity.class);
        assertEquals("o1", Store.str(orders.get(orders.size() - 1), "one_id"));
        buyNow(ProductTest.product("g12"), "120g", OrderConfirmActivity.class, PaymentActivity.class);
        assertEquals("o2", Store.str(orders.get(orders.size() - 1), "one_id"));
        buyNow(ProductTest.product("g14"), "10片", OrderConfirmActivity.class, Payment2Activity.class);
        // g14 pays on Payment2Activity and records type "11".
        assertEquals("11", Store.str(orders.get(orders.size() - 1), "order_goods_type"));
        // Four buy-nows leave four orders under this member's id.
        assertEquals(4, orders.stream().filter(o -> Store.str(o, "member_id").equals(Store.str(member, "_id"))).count());
    }

    @Test
    public void M20_confirmAPointsExchangeOrder() {
        JsonObject member = memberWithAddress();
        member.addProperty("sugar", 500);
        // jifen "1" routes the order to OrderConfirm2Activity and Payment2Activity.
        Intent pay = buyNow(ProductTest.product("g9").putExtra("jifen", "1"), "80抽x3包", OrderConfirm2Activity.class, Payment2Activity.class);
        assertEquals("300.00", ((OrderSubmitResultEntity) pay.getParcelableExtra("submitResultEntity")).getGoods_sugar());
        // The goods cost 300.00 in sugar, leaving 500 - 300 = 200.
        assertEquals(200, Store.balance(member, "sugar"), 0.001);
    }
}
