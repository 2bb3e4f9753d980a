/*
 * Robolectric tests of the experience-store flows, run against the test backend's stores. They
 * cover the tab's city-filtered list, the search screen, the detail screen (dial, AMap route and
 * shop) and a merchant's store list. Helpers find the ExperienceFragment in the tab host, read the
 * view of its current ViewPager page and tap list rows by their text. The screen is 2000dp tall so
 * that RecyclerView lays out enough rows to be found as children. The @After hook clears the city
 * and location, because App.model keeps them from one test to the next.
 */
package com.lm.sqi.experience;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.experience.activity.ExStoreListActivity;
import com.lm.sqi.experience.activity.ExStoreSearchActivity;
import com.lm.sqi.experience.activity.ExperienceDetailActivity;
import com.lm.sqi.experience.fragment.ExperienceFragment;
import com.lm.sqi.mall.activity.MallShopDetailActivity;
import com.lm.sqi.thinktank.activity.InviteWebViewActivity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X1 browse experience stores, X2 search them, X3 see one, X4 a merchant's stores. */
@Config(qualifiers = "h2000dp")
public class ExperienceTest extends AppTest {

    /**
     * The store with id es1. It sits in the default city 杭州 under the first category, and several
     * tests look it up by this name.
     */
    static final String WEST_LAKE = "山野小馆（西湖店）";

    /** The located place and the city are dropped again, as the stored settings outlive a test. */
    @After
    public void forgetPlace() {
        // Blank values make the next test start without a city id, so the city is looked up again
        // from the city name.
        App.model.setCity_id("");
        App.model.setCity("");
        App.model.setLocal("");
    }

    /** The experience tab of the host tapped, its first page of stores shown. */
    private static FragmentActivity experienceTab(FragmentActivity host) {
        ((ViewGroup) host.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        // The fourth tab button opens the experience tab. The wait ends only once the current page
        // exists and its list has at least one row, which means the first store request has come
        // back.
        await(() -> page(host) != null && ((RecyclerView) page(host).findViewById(R.id.rv_news)).getAdapter().getItemCount() > 0);
        Screens.settle();
        return host;
    }

    /**
     * Returns the first ExperienceFragment in the host that has a view, or null before the tab has
     * been built.
     */
    private static ExperienceFragment fragment(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExperienceFragment && f.getView() != null) {
                return (ExperienceFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the view of the page the ViewPager shows, or null while the fragment, the pager or
     * its adapter is not there yet. The tab helper polls this method until it is not null.
     */
    private static View page(FragmentActivity host) {
        ExperienceFragment f = fragment(host);
        ViewPager pager = f == null ? null : f.getView().findViewById(R.id.vp_viewPage);
        return pager == null || pager.getAdapter() == null ? null
                : ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The row of a list showing this text, tapped. */
    private static void tapRow(View list, String text) {
        // Only rows the RecyclerView has laid out are its children. A row scrolled out of view
        // would not be found, which is what the tall screen qualifier guards against.
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        // Failing here names the missing text instead of letting a later assertion fail with an
        // unclear message.
        throw new AssertionError("no row " + text);
    }

    /**
     * Opens the detail screen for a store id and waits for the store's name. The name shows only
     * after the detail request has answered.
     */
    private static ExperienceDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceDetailActivity.class).putExtra("_id", id);
        ExperienceDetailActivity activity = Robolectric.buildActivity(ExperienceDetailActivity.class, intent).setup().get();
        await(() -> texts(activity).contains(WEST_LAKE));
        return activity;
    }

    @Test
    public void X1_browseStoresOfTheCityByCategory() {
        // Screens.launch runs the app from the splash to the tab host, so the default city has
        // already been stored.
        FragmentActivity host = experienceTab(Screens.launch());
        ExperienceFragment f = fragment(host);
        assertTrue(Screens.texts(f.getView().findViewById(R.id.tab_news)).containsAll(List.of("美食", "酒店", "休闲娱乐")));
        List<String> shown = Screens.texts(page(host));
        assertTrue(shown.containsAll(List.of(WEST_LAKE, "电话：0571-88880001", "地址：杭州市西湖区曙光路12号", "山野茶饮（武林店）")));
        // the splash stored the default city, 杭州: Shanghai's store of the category is not listed
        assertFalse(shown.contains("山野小馆（静安店）"));

        ((ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.tab_news)).getChildAt(0)).getChildAt(1).performClick();
        // The second category tab was clicked, and settling lets its page load before the page
        // texts are read.
        Screens.settle();
        shown = Screens.texts(page(host));
        assertTrue(shown.contains("好厨酒店（钱江新城店）"));
        assertFalse(shown.contains(WEST_LAKE));

        tapRow(page(host).findViewById(R.id.rv_news), "好厨酒店（钱江新城店）");
        Intent intent = Screens.next();
        assertEquals(ExperienceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes its store id as the "_id" extra. For this hotel store the id is es3.
        assertEquals("es3", intent.getStringExtra("_id"));
    }

    @Test
    public void X1_cityIdLookedUpFromTheLocatedCity() {
        // With no city id but a city name, the fragment has to map "上海市" to an id itself. The
        // assertion that follows expects c2.
        App.model.setCity_id("");
        App.model.setCity("上海市");
        FragmentActivity host = experienceTab(Robolectric.buildActivity(JPTabMainActivity.class).setup().get());
        assertEquals("c2", App.model.getCity_id());
        assertTrue(Screens.texts(page(host)).contains("山野小馆（静安店）"));
        assertFalse(Screens.texts(page(host)).contains(WEST_LAKE));
    }

    @Test
    public void X2_searchStores() {
        FragmentActivity host = experienceTab(Screens.launch());
        ((CommonTitleBar) fragment(host).getView().findViewById(R.id.title_bar)).getRightImageButton().performClick();
        // The right-hand title button opens the search screen. The search activity is then built
        // from that recorded intent.
        Intent intent = Screens.next();
        assertEquals(ExStoreSearchActivity.class.getName(), intent.getComponent().getClassName());
        ExStoreSearchActivity search = Robolectric.buildActivity(ExStoreSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("山野");
        // Each text change starts an asynchronous search, so the test waits for the result. The
        // Shanghai store stays out of the results because the search is held to the stored city.
        await(() -> texts(search).contains("山野茶饮（武林店）"));
        assertTrue(texts(search).contains(WEST_LAKE));
        assertFalse(texts(search).contains("山野小馆（静安店）"));

        ((EditText) search.findViewById(R.id.et_search)).setText("小馆");
        // "小馆" matches only the Xihu store, so the wait ends once the tea shop has gone from the
        // list.
        await(() -> !texts(search).contains("山野茶饮（武林店）"));
        assertTrue(texts(search).contains(WEST_LAKE));
        // an emptied box asks nothing: the last result stays
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // After the box is emptied, settling runs any pending work. The old result is still there
        // afterwards, which shows that no empty search cleared it.
        Screens.settle();
        assertTrue(texts(search).contains(WEST_LAKE));

        tapRow(search.findViewById(R.id.rv_list), WEST_LAKE);
        // Tapping a search result opens the detail screen with that store's id, which is es1 for
        // the Xihu store.
        assertEquals("es1", Screens.next().getStringExtra("_id"));
    }

    @Test
    public void X3_seeStoreCallNavigateAndEnterShop() {
        ExperienceDetailActivity activity = detail("es1");
        assertTrue(texts(activity).containsAll(List.of("电话：0571-88880001", "地址：杭州市西湖区曙光路12号", "收款码", "推荐", "简介")));
        // The recommend list of store es1 holds two entries, as served by the backend.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // a device with a dialer: the number is handed to it
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        // Robolectric knows no activities by default. A dialer that accepts ACTION_DIAL with tel
        // data lets the dial intent resolve, so the app starts it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        activity.findViewById(R.id.iv_experience_center).performClick();
        Intent dial = Screens.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is a tel URI, so only its end is checked against the store's
        // phone number.
        assertTrue(dial.getDataString().endsWith("0571-88880001"));

        // Idling clears what the dial click queued before the route is requested.
        shadowOf(Looper.getMainLooper()).idle();
        // without the AMap app the route opens as AMap's web page, from where the device is to the store
        App.model.setLocal("120.1500,30.2800");
        // No AMap app is installed, so the route button falls back to the web page. It puts the
        // stored location (from) and the store's coordinates (to) into the URL.
        activity.findViewById(R.id.tv_experience_bottom).performClick();
        Intent web = Screens.next();
        assertEquals(InviteWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The failure message is the URL itself. A trailing part after mode=car is allowed because
        // the check uses startsWith.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith(
                "https://uri.amap.com/navigation?from=120.1500,30.2800,&to=120.1420,30.2740,&mode=car"));

        // Entering the shop opens MallShopDetailActivity with the merchant id s1 and type 2004.
        // The merchant test below uses the same type to reach the store list.
        activity.findViewById(R.id.btn_into).performClick();
        Intent shop = Screens.next();
        assertEquals(MallShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("s1", shop.getStringExtra("_id"));
        assertEquals(2004, shop.getIntExtra("type", 0));
    }

    @Test
    public void X3_tabsShowCodeRecommendAndIntro() {
        ExperienceDetailActivity activity = detail("es1");
        // The tab strip's first child holds the tab buttons in the order code, recommend and
        // intro.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_news)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Each tab shows its own view and hides the others: the recommend list, the intro scroll
        // view or the payment code image.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_erweima).getVisibility());
        tabs.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nest_scroll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list).getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_erweima).getVisibility());
    }

    @Test
    public void X4_merchantsExperienceStores() {
        // The same extras that the detail screen's enter-shop button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallShopDetailActivity.class)
                .putExtra("type", 2004).putExtra("_id", "s1").putExtra("title", WEST_LAKE);
        MallShopDetailActivity shop = Robolectric.buildActivity(MallShopDetailActivity.class, intent).setup().get();
        shop.findViewById(R.id.tv_experience_store).performClick();
        // Tapping the shop's experience-store entry records a start of ExStoreListActivity, which
        // the test then builds from that intent.
        intent = Screens.next();
        assertEquals(ExStoreListActivity.class.getName(), intent.getComponent().getClassName());
        ExStoreListActivity list = Robolectric.buildActivity(ExStoreListActivity.class, intent).setup().get();
        await(() -> texts(list).contains(WEST_LAKE));
        // The merchant list spans cities (it includes the Shanghai store) but leaves out the hotel
        // store, which belongs to another merchant.
        assertTrue(texts(list).containsAll(List.of("体验店", "山野茶饮（武林店）", "山野小馆（静安店）")));
        assertFalse(texts(list).contains("好厨酒店（钱江新城店）"));
    }
}
