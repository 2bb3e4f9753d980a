/*
 * Robolectric tests of the mall home tab (MainFragment) inside the tab host. They check its
 * sections and category goods, what each tile, banner, notice and search view starts, scanning a
 * code without a type, the companion app button, and the unread notice badge. home() builds the
 * host, waits for its data and clears the started-activity queue. The MallTests helpers click,
 * tap, column and started can then match each tap to the single activity it launches. The host
 * controller is kept in a field so that M4 can pause and resume it.
 */
package com.lm.sqi.mall;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.MainActivity;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.MallCategoryAllActivity;
import com.lm.sqi.mall.activity.MallPreSaleActivity;
import com.lm.sqi.mall.activity.NoticeActivity;
import com.lm.sqi.mall.activity.NoticeDetailActivity;
import com.lm.sqi.mall.activity.ProductAllFilterActivity;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.activity.ProductSearchActivity;
import com.lm.sqi.newa.QiangGouActivity;
import com.lm.sqi.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;

import static com.lm.sqi.mall.MallTests.click;
import static com.lm.sqi.mall.MallTests.column;
import static com.lm.sqi.mall.MallTests.started;
import static com.lm.sqi.mall.MallTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1–M4 from the mall home tab (MainFragment) inside the tab host. */
public class MainFragmentTest extends AppTest {

    /**
     * Set by home(), and used by M4 to pause and resume the same host so it reloads the badge.
     */
    private ActivityController<JPTabMainActivity> host;

    private JPTabMainActivity home() {
        host = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        TextView title = host.get().findViewById(R.id.tvTopTitle);
        RecyclerView goods = host.get().findViewById(R.id.ry_good);
        // The home tab is ready once the title has text and the goods list has at least one item,
        // as both come from backend replies.
        await(() -> title.getText().length() > 0 && goods.getAdapter().getItemCount() > 0);
        // Anything started during startup is discarded, so started() in the tests sees only
        // activities launched by their own taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return host.get();
    }

    @Test
    public void M1_homeShowsSectionsAndGoodsOfACategory() {
        JPTabMainActivity home = home();
        assertTrue(texts(home).containsAll(Arrays.asList("正品好货 天天低价", "限时抢购", "猜你喜欢", "今日特价", "五一物流安排")));
        assertEquals(Arrays.asList("山野坚果礼盒 1.2kg", "每日混合坚果 30包", "手工黄油曲奇 预售", "明前西湖龙井 250g",
                "安溪铁观音 拼单装", "山野芒果干 逛物专享", "茶乡花草茶 贡献值专区", "山野手剥巴旦木 预售"),
                column(home.findViewById(R.id.ry_good), R.id.tv_product_name));

        // Picking a category reloads the goods list with that category's goods. The wait ends when
        // the first name is the expected one, after which the list must hold 5 items.
        click(home.findViewById(R.id.ry_good_type), "家居日用");
        await(() -> column(home.findViewById(R.id.ry_good), R.id.tv_product_name).get(0).equals("好厨不粘炒锅 32cm"));
        assertEquals(5, column(home.findViewById(R.id.ry_good), R.id.tv_product_name).size());

        // tab2Lay switches the home section, and the text check confirms a known product is on
        // screen afterwards.
        tap(home.findViewById(R.id.tab2Lay));
        assertTrue(texts(home).contains("明前西湖龙井 250g"));
    }

    @Test
    public void M2_tilesOpenWhatTheirTypeNames() {
        JPTabMainActivity home = home();
        // The grid tiles open screens according to the type each tile carries, and started()
        // checks the class of each launch in turn.
        click(home.findViewById(R.id.grid_viewpager), "预售");
        started(MallPreSaleActivity.class);
        click(home.findViewById(R.id.grid_viewpager), "限时抢购");
        started(QiangGouActivity.class);
        click(home.findViewById(R.id.grid_viewpager), "全部分类");
        started(MallCategoryAllActivity.class);
        // The first banner child opens product g1's detail.
        tap(((android.view.ViewGroup) home.findViewById(R.id.banner)).getChildAt(0));
        assertEquals("g1", started(ProductDetailActivity.class).getStringExtra("product_id"));
        click(home.findViewById(R.id.tv_mall_notice), "五一物流安排");
        assertEquals("n1", started(NoticeDetailActivity.class).getStringExtra("_id"));
        // A top category opens the filter list with the category id and level "1" as string
        // extras.
        click(home.findViewById(R.id.ry_top_type), "食品生鲜");
        Intent filter = started(ProductAllFilterActivity.class);
        assertEquals("cat1", filter.getStringExtra("category_id"));
        assertEquals("1", filter.getStringExtra("level"));
        tap(home.findViewById(R.id.tv_search));
        started(ProductSearchActivity.class);
    }

    @Test
    public void M2_aScannedCodeWithoutATypeOpensNothing() {
        // The camera permission is granted up front, so the scan button goes straight to the
        // capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanCodeWithoutAType(home());

        // the mall tab of the other host reads its scans the same way
        MainActivity mall = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second host is set up and settled before scanning, so its own startup work is done.
        Screens.settle();
        scanCodeWithoutAType(mall);
    }

    /** Scans "{}" from the host's scan button: nothing opens. */
    private static void scanCodeWithoutAType(Activity host) {
        // The scan button must start CaptureActivity, and that intent is reused below to build the
        // scanner and deliver its result.
        tap(host.findViewById(R.id.iv_saoyisao));
        Intent capture = started(CaptureActivity.class);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        // Decoding "{}" gives a code with no type field.
        scanner.handleDecode("{}");
        // Hands the scanner's result code and intent back to the host as the result of the capture
        // request, as the system would on return.
        shadowOf(host).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // No activity is started after the result, so a code without a type leads nowhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void M3_yuanDouOpensTheDownloadPageOrTheInstalledApp() {
        JPTabMainActivity home = home();
        tap(home.findViewById(R.id.fab_yuandou));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Without the companion package installed, the button opens a view intent for the apk
        // under the backend's base url.
        assertEquals(Uri.parse(BACKEND.baseUrl + "apk/companion.apk"), view.getData());

        ComponentName main = new ComponentName("com.lm.yuandou", "com.lm.yuandou.MainActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo yuanDou = new PackageInfo();
        yuanDou.packageName = "com.lm.yuandou";
        // Registers a fake installed package with one activity and a MAIN/LAUNCHER filter, so the
        // package manager can resolve a launchable component for it.
        packages.installPackage(yuanDou);
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        tap(home.findViewById(R.id.fab_yuandou));
        // Once that package is present, the same button starts its launcher activity instead of
        // the download page.
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void M4_readANoticeAndTheBadgeCountsOneLess() {
        Screens.loggedIn(BACKEND.store);
        JPTabMainActivity home = home();
        TextView badge = home.findViewById(R.id.tv_shopping_num1);
        // A logged-in member's badge shows 5 unread notices from the backend.
        await(() -> "5".equals(badge.getText().toString()));

        tap(home.findViewById(R.id.rl_shopping_cart1));
        NoticeActivity notices = MallTests.next(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_news);
        // The notice list is ready when it holds 5 items and their title views are bound.
        await(() -> list.getAdapter().getItemCount() == 5 && !column(list, R.id.tv_notice_title).isEmpty());
        assertEquals("五一物流安排", column(list, R.id.tv_notice_title).get(0));

        click(list, "五一物流安排");
        NoticeDetailActivity detail = MallTests.next(NoticeDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        await(() -> title.getText().toString().equals("五一物流安排"));
        assertTrue(texts(detail).contains("2024-04-11 09:00:00"));

        // Pausing and resuming the host makes it load the badge again. After one notice was read,
        // it drops from 5 to 4.
        host.pause().resume();
        await(() -> "4".equals(badge.getText().toString()));
    }
}
