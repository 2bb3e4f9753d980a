/*
 * Robolectric tests of the news tab: browsing pages by category, opening an item and its product,
 * and the share popup. The static helpers are shared with PublishNewsTest. login registers a
 * member and a token directly in the backend's store, newsTab runs the app to a loaded news page,
 * and page, list and row locate views on it. The @After hook clears the token, because App.model
 * keeps it between tests.
 */
package com.lm.sqi.information;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.information.activity.NewsActivity;
import com.lm.sqi.information.frament.InformationFragment;
import com.lm.sqi.mall.activity.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N1 browse news, N2 read an item and open its product, N3 share an item: the news tab of the tab host. */
@Config(qualifiers = "h2000dp")
public class NewsTest extends AppTest {

    /**
     * An item on the hot tab's first page. It has a product and a sugar reward.
     */
    static final String HOT_TAB_ITEM = "西湖龙井春茶开采，今年头采产量较往年略增，茶农预计本周上市。";
    /**
     * An item that shows only on the goods tab.
     */
    static final String GOODS_TAB_ITEM = "山野坚果礼盒：六种坚果独立小包装，送礼自用两相宜。";

    /** A member the store knows, holding this much sugar, whose token the app holds. */
    static JsonObject login(int sugar) {
        // The store's id must parse as an integer, because it is used to build a unique mobile
        // number. For id "5", 1000 + 5 gives "13700001005".
        String id = BACKEND.store.nextId();
        JsonObject member = new JsonObject();
        member.addProperty("_id", id);
        member.addProperty("mobile", "1370000" + (1000 + Integer.parseInt(id)));
        member.addProperty("sugar", sugar);
        // Storing the member and mapping the token to its id lets the backend resolve requests
        // that carry this token.
        BACKEND.store.members.put(id, member);
        BACKEND.store.tokens.put("token" + id, id);
        // The app sends this token from now on, so its calls act for this member.
        App.model.setAccess_token("token" + id);
        return member;
    }

    /** Logged out again, as the stored settings outlive a test. */
    @After
    public void logout() {
        // A blank token leaves the next test logged out.
        App.model.setAccess_token("");
    }

    /** The app from its splash to the tab host, with the news tab tapped and its first page loaded. */
    static FragmentActivity newsTab() {
        // The second tab button is the news tab. The wait ends once the current page's list has
        // rows.
        FragmentActivity host = Screens.launch();
        ((ViewGroup) host.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        await(() -> page(host) != null && list(page(host)).getAdapter().getItemCount() > 0);
        Screens.settle();
        return host;
    }

    /** The view of the page the news tab shows. */
    static View page(FragmentActivity host) {
        // Returns the current page of the first InformationFragment that has a view. It returns
        // null while the pager has no adapter or the fragment is missing, and newsTab polls for
        // that.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationFragment && f.getView() != null) {
                ViewPager pager = f.getView().findViewById(R.id.vp_viewPage);
                return pager.getAdapter() == null ? null
                        : ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            }
        }
        return null;
    }

    static RecyclerView list(View page) {
        // Returns the news list of a page. It is used both for row lookups and for the item-count
        // check in newsTab.
        return page.findViewById(R.id.rv_news);
    }

    /** The row of the list that shows this text. */
    static View row(View page, String text) {
        // Only laid-out rows are searched. The tall screen qualifier keeps the wanted rows on
        // screen.
        RecyclerView list = list(page);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list to show what was there instead.
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    @Test
    public void N1_browseNews() {
        FragmentActivity host = newsTab();
        List<String> shown = Screens.texts(page(host));
        assertTrue(Screens.texts(host.findViewById(R.id.tab_news)).containsAll(List.of("热点", "好物", "用户发布")));
        assertTrue(shown.contains(HOT_TAB_ITEM));
        assertTrue(shown.contains("剩余糖果100"));
        assertTrue(shown.contains("五一假期本市体验店客流同比增长三成，餐饮与休闲娱乐类门店最受欢迎。"));
        assertFalse(shown.contains(GOODS_TAB_ITEM));
        // the item's sugar is given out for 72 hours from the server's start: the countdown shows what is left
        assertTrue(shown.toString(), shown.get(shown.indexOf("剩余糖果100") + 1).matches("2天\t23:\\d\\d:\\d\\d"));

        // The first child of the tab strip holds the category buttons, and index 1 is 好物.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.tab_news)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Screens.settle();
        shown = Screens.texts(page(host));
        assertTrue(shown.contains(GOODS_TAB_ITEM));
        assertFalse(shown.contains(HOT_TAB_ITEM));
    }

    @Test
    public void N1_adSwitchedOnButNoAdLeavesTheList() {
        FragmentActivity host = Screens.launch();
        // The ad switch is set after the splash and before the tab opens, so the tab reads it when
        // it builds its page.
        App.model.setAd_switch("1");
        ((ViewGroup) host.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        await(() -> page(host) != null && Screens.texts(page(host)).contains(HOT_TAB_ITEM));
        Screens.settle();
        // The switch is on but no ad is served, so the ad container stays empty while the list
        // still loads.
        assertEquals(0, ((ViewGroup) host.findViewById(R.id.express_container)).getChildCount());
    }

    @Test
    public void N2_readNewsAndOpenItsProduct() {
        FragmentActivity host = newsTab();
        View row = row(page(host), HOT_TAB_ITEM);
        // newsLay opens the reader screen, and ll_product in the same row opens the product. Both
        // are tapped on one row.
        row.findViewById(R.id.newsLay).performClick();
        Intent intent = Screens.next();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertTrue(texts(news).containsAll(List.of("咨询详情", HOT_TAB_ITEM, "2024-05-06 09:30")));

        row.findViewById(R.id.ll_product).performClick();
        intent = Screens.next();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The product screen gets the item's product id in the "product_id" extra.
        assertEquals("g4", intent.getStringExtra("product_id"));
        // an item without a product offers none
        assertFalse(Screens.texts(row(page(host), "五一假期本市体验店客流同比增长三成，餐饮与休闲娱乐类门店最受欢迎。")).contains("查看商品"));
    }

    /**
     * Popups have their own window roots. This scans them for one whose class name contains
     * "Popup" and which shows "微信", and returns null until it appears.
     */
    private static View sharePopup() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root.getClass().getName().contains("Popup") && Screens.texts(root).contains("微信")) {
                return root;
            }
        }
        return null;
    }

    @Test
    public void N3_shareNewsIsNotAvailable() {
        // The storage permissions are granted up front, so the share flow is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A logged-in member with no sugar.
        login(0);
        FragmentActivity host = newsTab();
        row(page(host), HOT_TAB_ITEM).findViewById(R.id.ll_share).performClick();
        // the privacy popup of a fresh install may stand beside the share popup
        await(() -> sharePopup() != null);
        View popup = sharePopup();
        assertTrue(Screens.texts(popup).containsAll(List.of("微信", "QQ", "朋友圈", "取消")));

        popup.findViewById(R.id.tv_wx).performClick();
        // Settling runs the share attempt, so its toast is there to be read.
        Screens.settle();
        String toast = Screens.toast();
        assertNotNull(toast);
        // Only the "分享失败" start is fixed. The failure message is the toast itself.
        assertTrue(toast, toast.startsWith("分享失败"));
    }
}
