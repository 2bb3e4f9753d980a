/*
 * Robolectric tests that drive the think-tank tab of MainActivity against the local server at
 * BACKEND.baseUrl, then the screens its tiles and popups open. Most tests call login() and then
 * tank(), tap a label and check what follows: the activity started, the URL its WebView last
 * loaded, a popup's views or the latest toast. Login state is held in App.model's access token.
 * The tests that check refusal set that token to an empty or unknown value instead of logging in.
 * Network replies arrive asynchronously, so each check on text filled from a reply is wrapped in
 * await.
 */
package com.lm.sqi.thinktank;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.MainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.activity.WelcomeActivity;
import com.lm.sqi.thinktank.activity.HostTaskActivity;
import com.lm.sqi.thinktank.activity.HostTaskListActivity;
import com.lm.sqi.thinktank.activity.InfoWebviewActivity;
import com.lm.sqi.thinktank.activity.InviteWebViewActivity;
import com.lm.sqi.thinktank.activity.SportStepActivity;
import com.lm.sqi.thinktank.activity.SportStepMoreActivity;
import com.lm.sqi.thinktank.activity.TankWebViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.lm.sqi.entrance.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The think tank, hosted by MainActivity ("/main/MainActivity", third tab), and the screens its tiles open. */
public class ThinkTankTest extends TankTest {

    /** The think-tank tab of MainActivity, once its home has arrived. */
    private MainActivity tank() {
        // The activity is opened through its ARouter path, as the app's navigation does. tank()
        // returns the activity itself, so callers search its whole decor view for labels.
        MainActivity main = open(MainActivity.class, ARouter.getInstance().build("/main/MainActivity"));
        // The tab container comes from the bottom-navigation library's own id, so the tab is
        // picked by position: index 2 is the third tab. Reordering the tabs would make every test
        // here open the wrong screen.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
        // The home is filled from a backend reply, so waiting for "怎么赚" gives every caller a
        // loaded home before it taps anything.
        await(() -> texts(main).contains("怎么赚"));
        return main;
    }

    @Test
    public void K1_homeShowsTilesAndOpensPages() {
        login();
        MainActivity main = tank();
        List<String> texts = texts(main);
        // The message is the list of texts found, so a failure prints what the screen did show.
        assertTrue(texts.toString(), texts.containsAll(List.of("今日任务倒计时", "活动规则", "怎么赚", "每日签到", "去签到", "主播任务", "升级进度")));

        // the top item opens the think-tank page of its link
        RecyclerView home = main.findViewById(R.id.rv_think_tank);
        // Takes the second ViewGroup that find returns from inside rv_category; clicking it starts
        // TankWebViewActivity.
        find(home.findViewById(R.id.rv_category), ViewGroup.class).get(1).performClick();
        TankWebViewActivity page = start(TankWebViewActivity.class);
        // The expected URL is built from BACKEND.baseUrl, so the page must come from the local
        // server's /page/ path.
        assertEquals(BACKEND.baseUrl + "page/wisdom_rule.html", shadowOf(webView(page)).getLastLoadedUrl());

        // Items further down are laid out only after scrolling to position 2, which is why their
        // texts are awaited rather than asserted at once.
        home.scrollToPosition(2);
        await(() -> texts(main).contains("积分是什么"));
        assertTrue(texts(main).containsAll(List.of("了解更多", "积分可在商城抵扣现金", "源豆是什么")));
        tap(main.getWindow().getDecorView(), "积分是什么");
        InviteWebViewActivity invite = start(InviteWebViewActivity.class);
        assertEquals(BACKEND.baseUrl + "page/what_sugar.html", shadowOf(webView(invite)).getLastLoadedUrl());
    }

    @Test
    public void K2_signInPopup() {
        login();
        MainActivity main = tank();
        tap(main.getWindow().getDecorView(), "每日签到");
        // The popup is looked up by a view it contains. Before signing it shows rl_sign with the
        // "立即签到" button.
        View sign = popup(R.id.btn_sign);
        assertEquals("立即签到", ((TextView) sign.findViewById(R.id.btn_sign)).getText().toString());
        sign.findViewById(R.id.btn_sign).performClick();
        // The signed panel is shown as soon as the button is clicked. Its energy text comes from
        // the sign-in reply, hence the await below.
        assertTrue(sign.findViewById(R.id.rl_signed).isShown());
        assertFalse(sign.findViewById(R.id.rl_sign).isShown());
        // the reply of the sign-in fills the signed panel
        TextView energy = sign.findViewById(R.id.tv_energy_chinese);
        await(() -> energy.getText().toString().contains("签到"));
    }

    @Test
    public void K3_levelUpProgressAndInvite() {
        login();
        MainActivity main = tank();
        tap(main.getWindow().getDecorView(), "升级进度");
        View progress = popup();
        // A newly logged-in member has invited nobody, so the popup shows 0 invited and 3 still
        // needed for the next level.
        assertTrue(withText(progress, "已邀请0人").isShown());
        withText(progress, "邀请3人可升级为银卡会员");
        withText(progress, "还需邀请3人");
        withText(progress, "去邀请").performClick();
        // Tapping "去邀请" must close the popup window before the invite page opens.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        InviteWebViewActivity invite = start(InviteWebViewActivity.class);
        assertEquals(BACKEND.baseUrl + "page/invite.html", shadowOf(webView(invite)).getLastLoadedUrl());
    }

    /** The home is open to all; the member's own figures are refused without a login. */
    @Test
    public void K3_levelUpRefusedWithoutLogin() {
        // An empty token logs the user out. tank() still succeeds because the home loads without a
        // login; only the level-up figures are refused.
        App.model.setAccess_token("");
        tap(tank().getWindow().getDecorView(), "升级进度");
        await(() -> "请先登录".equals(toast()));
        // Null means no popup window was ever created, which is stricter than one being created
        // and then dismissed.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void K4_stepCounterWithoutSensor() {
        login();
        // Robolectric's SensorManager lists no step counter unless one is added, so
        // SportStepActivity reports the device as unsupported, both as screen text and as a toast.
        tap(tank().getWindow().getDecorView(), "运动计步");
        SportStepActivity steps = start(SportStepActivity.class);
        assertTrue(texts(steps).contains("运动计步"));
        assertTrue(texts(steps).contains("该设备不支持计步功能!"));
        assertEquals("该设备不支持计步功能!", toast());
    }

    /** On a phone with a step sensor (and room for the records): today's figures, today's count uploaded, the history. */
    @Test
    @Config(qualifiers = "h760dp")
    public void K4_stepCounterWithSensor() {
        // WelcomeActivity is set up first, and the test waits until App.model.getTarget_num() is
        // no longer null before it logs in and opens the step screen.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> App.model.getTarget_num() != null);
        login();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // The step counter is added to the shadow SensorManager before the activity is built, so
        // the activity finds it when it queries for one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        SportStepActivity steps = open(SportStepActivity.class, ARouter.getInstance().build("/tank/SportStepActivity").withString("title", "运动计步"));
        await(() -> texts(steps).contains("今日步数满1000步可领取奖励"));
        // No steps are recorded yet, so the figures read 0.00 km, 0 steps and +0.
        assertTrue(texts(steps).toString(), texts(steps).containsAll(List.of("今日里程(公里)", "0.00", "今日奖励", "累计奖励", "0步", "+0")));

        tap(steps.getWindow().getDecorView(), "查看更多");
        SportStepMoreActivity more = start(SportStepMoreActivity.class);
        // The history row is keyed by LocalDate.now().toString() (yyyy-MM-dd), so it relies on the
        // test JVM's date.
        await(() -> texts(more).contains(LocalDate.now().toString()));
        assertTrue(texts(more).contains("0步"));

        // a failed refresh stops the header, so the next pull asks again
        App.model.setAccess_token("expired");
        SmartRefreshLayout refresh = more.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        await(() -> "请先登录".equals(toast()));
        // Clearing the recorded toast means the next await can only pass on a new toast from the
        // second refresh. This shows the header was stopped after the failure and a second pull
        // sends a new request.
        ShadowToast.reset();
        refresh.autoRefresh();
        await(() -> "请先登录".equals(toast()));
    }

    @Test
    public void K5_hostTaskProofUploaded() throws Exception {
        login();
        tap(tank().getWindow().getDecorView(), "主播任务");
        HostTaskActivity task = start(HostTaskActivity.class);
        await(() -> texts(task).contains("每日主播关注任务"));
        assertTrue(texts(task).containsAll(List.of("任务一", "关注快手主播", "任务二", "关注抖音主播")));

        tap(task.getWindow().getDecorView(), "规则");
        // The rules screen is only checked through the Intent it was started with: its class and
        // its "title" extra.
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoWebviewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("任务规则", rules.getStringExtra("title"));

        // Searches all views under rv_publish and clicks the first one whose id is tv_confirm,
        // which opens the task list.
        find(task.findViewById(R.id.rv_publish), View.class).stream().filter(v -> v.getId() == R.id.tv_confirm).findFirst().get().performClick();
        HostTaskListActivity list = start(HostTaskListActivity.class);
        await(() -> texts(list).contains("山野阿杰"));
        assertTrue(texts(list).containsAll(List.of("关注快手主播", "关注下列主播后，截图上传关注页面", "快手ID: ks1001", "一键复制，在快手粘贴")));

        // submitting before any screenshot is uploaded is refused
        list.findViewById(R.id.tv_submit).performClick();
        // Submitting with no screenshot picked is refused with this toast.
        await(() -> "请上传截图".equals(toast()));

        list.findViewById(R.id.tv_pick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        // The pick button must start the picture selector for a result under
        // PictureConfig.CHOOSE_REQUEST.
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // The screenshot is a real temp file of three bytes, so uploading it has a file to read.
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(shot.getPath());
        // Returns the file to the list screen as the selector's result: one LocalMedia whose
        // compress path is the temp file. The screen then reports one screenshot uploaded.
        shadowOf(list).receiveResult(pick.intent, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        await(() -> texts(list).contains("已上传1张截图"));
        list.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the list screen; the success toast is checked once it is
        // finishing.
        await(list::isFinishing);
        assertEquals("上传成功，任务结束时发放奖励", toast());

        // the proof is listed as finished, to be paid when the task ends
        tap(task.getWindow().getDecorView(), "已完成");
        await(() -> texts(task).contains("每日主播关注任务 · 关注快手主播"));
        assertTrue(texts(task).contains("待结算"));
    }
}
