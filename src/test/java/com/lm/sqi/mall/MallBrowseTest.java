/*
 * Robolectric tests of the mall's browsing screens: categories, filtering, search, the shop page,
 * shop goods, pre-sale, and a shop showcase. Each screen is opened through its ARouter path with
 * the same extras the app uses. It is then picked up with MallTests.next, and its lists are
 * checked by the product names in rv_list. Sorting and filtering are driven by tapping header
 * views or choosing entries from the latest popup window, and each reload is awaited. A
 * 1500dp-tall screen gives the lists room to lay out the rows the name checks read.
 */
package com.lm.sqi.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.experience.activity.ExStoreListActivity;
import com.lm.sqi.mall.activity.MallCategoryAllActivity;
import com.lm.sqi.mall.activity.MallPreSaleActivity;
import com.lm.sqi.mall.activity.MallProductShowActivity;
import com.lm.sqi.mall.activity.MallShopDetailActivity;
import com.lm.sqi.mall.activity.ProductAllFilterActivity;
import com.lm.sqi.mall.activity.ProductOperatedActivity;
import com.lm.sqi.mall.activity.ProductSearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.lm.sqi.mall.MallTests.click;
import static com.lm.sqi.mall.MallTests.column;
import static com.lm.sqi.mall.MallTests.next;
import static com.lm.sqi.mall.MallTests.started;
import static com.lm.sqi.mall.MallTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M5–M11: the mall's category, filter, search, section, pre-sale and shop screens, opened as the app opens them. */
@Config(qualifiers = "h1500dp")
public class MallBrowseTest extends AppTest {

    /**
     * Reads the product-name column of the screen's rv_list in row order. Because of that, the
     * orders compared in the tests are display orders.
     */
    private static List<String> names(View screen) {
        return column(screen.findViewById(R.id.rv_list), R.id.tv_product_name);
    }

    private static void awaitNames(View screen, String... expected) {
        // Waits until the names equal the expected list exactly, in the same order and count.
        await(() -> names(screen).equals(Arrays.asList(expected)));
    }

    /** The filter header's arrival: the drawer's filter groups are filled from it. */
    private static int filters(android.app.Activity screen) {
        // Before the filter header arrives this count is 0, so a count above 0 means the drawer's
        // groups can be clicked.
        return ((RecyclerView) screen.findViewById(R.id.rv_menu_nav)).getAdapter().getItemCount();
    }

    private static PopupWindow popup() {
        // Sort and category choices show as popup windows, and the latest one shown is the one
        // just opened.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void M5_categoriesOpenTheFilterListOfALeaf() {
        // The category screen's left column lists the top categories, and the right side shows the
        // subcategories of the one picked.
        ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
        MallCategoryAllActivity screen = next(MallCategoryAllActivity.class);
        View root = screen.getWindow().getDecorView();
        await(() -> column(root, R.id.tv_left).equals(Arrays.asList("食品生鲜", "家居日用", "美妆个护")));
        assertTrue(texts(screen).containsAll(Arrays.asList("休闲零食", "坚果炒货", "饼干糕点")));

        click(screen.findViewById(R.id.rlv_left), "美妆个护");
        click(screen.findViewById(R.id.rlv_right), "面霜");
        Intent filter = started(ProductAllFilterActivity.class);
        assertEquals("cat312", filter.getStringExtra("category_id"));
        // A leaf picked under the third top category opens the filter list with id cat312 at level
        // "3".
        assertEquals("3", filter.getStringExtra("level"));
    }

    @Test
    public void M6_filterACategoryBySalesBrandAndPrice() {
        ARouter.getInstance().build("/mall/productAllFilterActivity").withString("category_id", "cat1").withString("level", "1").navigation();
        ProductAllFilterActivity screen = next(ProductAllFilterActivity.class);
        View root = screen.getWindow().getDecorView();
        // The first load gives 8 products and the filter groups. Both are awaited, so the sort and
        // drawer taps act on a loaded screen.
        await(() -> names(root).size() == 8 && filters(screen) > 0);

        // Sorting by sales puts this product first.
        tap(screen.findViewById(R.id.tv_sell));
        await(() -> names(root).get(0).equals("每日混合坚果 30包"));

        tap(screen.findViewById(R.id.rl_filter));
        // Picks the brand in the drawer and sets a price range of 50 to 100. Completing the drawer
        // narrows the list to the two teas below, in this order.
        click(screen.findViewById(R.id.rv_menu_nav), "茶乡");
        ((EditText) screen.findViewById(R.id.et_price_low)).setText("50");
        ((EditText) screen.findViewById(R.id.et_price_up)).setText("100");
        tap(screen.findViewById(R.id.btn_complete));
        awaitNames(root, "安溪铁观音 拼单装", "明前西湖龙井 250g");
    }

    @Test
    public void M6_aPriceThatIsNoNumberIsRefused() {
        ARouter.getInstance().build("/mall/productAllFilterActivity").withString("category_id", "cat1").withString("level", "1").navigation();
        ProductAllFilterActivity screen = next(ProductAllFilterActivity.class);
        await(() -> filters(screen) > 0);
        ((EditText) screen.findViewById(R.id.et_price_low)).setText("5元");
        // A low price of "5元" is not a number, so completing shows the toast checked below.
        tap(screen.findViewById(R.id.btn_complete));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("价格设置错误", Screens.toast());
    }

    @Test
    public void M7_searchByKeywordThenSortByPriceAndPickACategory() {
        ARouter.getInstance().build("/mall/mallProductSearchActivity").navigation();
        ProductSearchActivity screen = next(ProductSearchActivity.class);
        View root = screen.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_search)).setText("预售");
        // Typing the keyword starts a search without pressing a button, and it matches 2 products.
        await(() -> names(root).size() == 2);

        tap(screen.findViewById(R.id.rl_price));
        awaitNames(root, "手工黄油曲奇 预售", "山野手剥巴旦木 预售");
        // The first price tap gives one order and the second tap reverses it.
        tap(screen.findViewById(R.id.rl_price));
        awaitNames(root, "山野手剥巴旦木 预售", "手工黄油曲奇 预售");

        tap(screen.findViewById(R.id.rl_category));
        // Choosing a category in the popup narrows the search results to the one product in it.
        click(popup().getContentView(), "饼干糕点");
        awaitNames(root, "手工黄油曲奇 预售");
    }

    @Test
    public void M7_noGoodsIsToldAndAnEmptyKeywordSendsNothing() {
        ARouter.getInstance().build("/mall/mallProductSearchActivity").navigation();
        ProductSearchActivity screen = next(ProductSearchActivity.class);
        EditText keyword = screen.findViewById(R.id.et_search);
        keyword.setText("手机");
        await(() -> "没有找到该商品".equals(Screens.toast()));
        assertTrue(names(screen.getWindow().getDecorView()).isEmpty());
        // After the no-goods toast, clearing the keyword leaves the list empty once pending work
        // has run.
        keyword.setText("");
        Screens.settle();
        assertTrue(names(screen.getWindow().getDecorView()).isEmpty());
    }

    /** The shop page as the product detail's "进店" opens it. */
    private static MallShopDetailActivity shop() {
        Bundle bundle = new Bundle();
        // The extras type 2004, title and _id match what the product detail's "进店" passes.
        bundle.putInt("type", 2004);
        bundle.putString("title", "山野优品旗舰店");
        bundle.putString("_id", "s1");
        ARouter.getInstance().build("/mall/mallShopDetailActivity").with(bundle).navigation();
        MallShopDetailActivity shop = next(MallShopDetailActivity.class);
        TextView name = shop.findViewById(R.id.tv_store_name);
        // The shop page is ready when its name view shows the title from the bundle.
        await(() -> name.getText().toString().equals("山野优品旗舰店"));
        return shop;
    }

    @Test
    public void M10_shopPageShowsItsSectionsAndLinks() {
        MallShopDetailActivity shop = shop();
        assertTrue(texts(shop).containsAll(Arrays.asList("正品保障", "源豆授权", "山野坚果礼盒 1.2kg")));
        tap(shop.findViewById(R.id.ll_see_more));
        Intent section = started(ProductOperatedActivity.class);
        assertEquals("sec8", section.getStringExtra("_id"));
        // "See more" opens the shop's section sec8 with from = 546.
        assertEquals(546, section.getIntExtra("from", 0));

        tap(shop.findViewById(R.id.tv_experience_store));
        assertEquals("s1", started(ExStoreListActivity.class).getStringExtra("_id"));
        click(shop.findViewById(R.id.tb_title_bar), "全部商品");
        Intent all = started(ProductOperatedActivity.class);
        assertEquals("s1", all.getStringExtra("_id"));
        // The title bar's "全部商品" opens the same operated list for shop s1 with type 1.
        assertEquals(1, all.getIntExtra("type", 0));
    }

    @Test
    public void M8_shopGoodsSortedByPriceAndNarrowedToACategory() {
        click(shop().findViewById(R.id.tb_title_bar), "全部商品");
        ProductOperatedActivity screen = next(ProductOperatedActivity.class);
        View root = screen.getWindow().getDecorView();
        await(() -> names(root).size() == 8);
        // Runs pending work after the first 8 products arrive and before the sort tap, so the
        // sort's reply is the last to fill the list.
        Screens.settle();
        tap(screen.findViewById(R.id.rl_price));
        // Sorting by price puts the dried mango first.
        await(() -> names(root).get(0).equals("山野芒果干 逛物专享"));

        tap(screen.findViewById(R.id.rl_category));
        click(popup().getContentView(), "茗茶");
        // Picking "茗茶" in the category popup narrows the list to three teas, in this order.
        awaitNames(root, "明前西湖龙井 250g", "安溪铁观音 拼单装", "茶乡花草茶 贡献值专区");
    }

    @Test
    public void M9_preSaleGoodsBySortTabs() {
        ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
        MallPreSaleActivity screen = next(MallPreSaleActivity.class);
        View root = screen.getWindow().getDecorView();
        TextView sales = screen.findViewById(R.id.tv_sell);
        await(() -> names(root).size() == 2);
        Screens.settle();

        // The new-product tab and the sales tab give opposite orders of the two pre-sale products.
        tap(screen.findViewById(R.id.tv_new_product));
        awaitNames(root, "山野手剥巴旦木 预售", "手工黄油曲奇 预售");
        tap(sales);
        awaitNames(root, "手工黄油曲奇 预售", "山野手剥巴旦木 预售");
        tap(screen.findViewById(R.id.rl_category));
        // The pre-sale screen's category popup also offers a price order, and picking it gives the
        // order checked below.
        click(popup().getContentView(), "价格从高到低");
        awaitNames(root, "山野手剥巴旦木 预售", "手工黄油曲奇 预售");
    }

    @Test
    public void M11_showcaseOfAShopLoadsItsGoods() {
        // The showcase is opened with from 546 and type 2004 for shop s1. It must load 8 products,
        // show the shop's title, and link to the full list with type 1.
        ARouter.getInstance().build("/mall/productShowActivity").withInt("from", 546).withInt("type", 2004)
                .withString("_id", "s1").withString("title", "山野优品旗舰店").navigation();
        MallProductShowActivity screen = next(MallProductShowActivity.class);
        View root = screen.getWindow().getDecorView();
        await(() -> column(root, R.id.tv_product_name).size() == 8);
        assertTrue(texts(screen).contains("山野优品旗舰店"));
        click(screen.findViewById(R.id.tb_title_bar), "全部商品");
        assertEquals(1, started(ProductOperatedActivity.class).getIntExtra("type", 0));
    }
}
