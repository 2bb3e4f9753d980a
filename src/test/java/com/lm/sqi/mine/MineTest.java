/*
 * Robolectric tests of the Mine tab, the settings screen and the screens settings opens, run
 * against the in-memory backend store. Each test logs in a fresh member through MineScreens.login
 * and gets that member's live store record, then reaches screens with MineScreens.settings and
 * open. Asserts read the shown texts, the store record and App.model, which the screens fill from
 * backend answers. Answers that arrive asynchronously are awaited, and picker and sub-screen
 * results are handed back through ShadowActivity.receiveResult.
 */
package com.lm.sqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.entrance.activity.LoginActivity;
import com.lm.sqi.mall.activity.BuyYHKSizeActivity;
import com.lm.sqi.mine.activity.ChangePswActivity;
import com.lm.sqi.mine.activity.KeFuActivity;
import com.lm.sqi.mine.activity.LevelInfoActivity;
import com.lm.sqi.mine.activity.PayMessActivity;
import com.lm.sqi.mine.activity.SettingActivity;
import com.lm.sqi.mine.activity.SettingNameActivity;
import com.lm.sqi.mine.frament.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.open;
import static com.lm.sqi.mine.MineScreens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U1–U13: the Mine tab, the settings screen and what settings open. */
public class MineTest extends AppTest {

    @Test
    public void U1_profileOverview() {
        // The balance is set on the record before the tab opens, so the overview loads 12.5 and
        // shows it as "12.50".
        JsonObject me = MineScreens.login(BACKEND.store);
        me.addProperty("balance", 12.5);
        MineFragment mine = MineScreens.mineTab();
        List<String> shown = Screens.texts(mine.getView());
        assertTrue(shown.containsAll(List.of("小王", "ID:" + Store.str(me, "_id"), "普通会员", "我的余额", "12.50", "收货地址", "我的收藏")));
        // The shown texts go into the failure message, so a mismatch shows what was actually
        // rendered.
        assertTrue(shown.toString(), shown.contains("余额 12.50"));
        // The overview fills App.model from the backend, so the model's uid and nick name match
        // the store record.
        assertEquals(Store.str(me, "_id"), App.model.getUid());
        assertEquals("小王", App.model.getNick_name());
    }

    @Test
    public void U2_settingsShowAccountInfo() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // An empty wechat object on the record is enough for settings to show the account as
        // bound.
        me.add("wechat", new JsonObject());
        SettingActivity setting = settings();
        assertTrue(texts(setting).containsAll(List.of("小王", "已绑定", "退出登录")));
        // Drained first, so each Screens.next below returns the intent started by the tap just
        // before it.
        MineScreens.drain();
        setting.findViewById(R.id.ll_yonghu_xieyi).performClick();
        // The agreement row must start a screen whose "url" extra equals the agreement URL held in
        // App.model.
        assertEquals(App.model.getAgreement_url(), Screens.next().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.ll_yinsi).performClick();
        assertEquals(App.model.getSecret_url(), Screens.next().getStringExtra("url"));
    }

    @Test
    public void U3_changeAvatar() {
        JsonObject me = MineScreens.login(BACKEND.store);
        SettingActivity setting = settings();
        setting.findViewById(R.id.ll_setting_head).performClick();
        // The avatar row opens a choice dialog; the album option starts the picker for a result.
        Screens.click(Screens.dialogsWith("从相册选择").get(0), "从相册选择");
        ShadowActivity.IntentForResult picker = shadowOf(setting).getNextStartedActivityForResult();
        // The picker must have been started with request code 10087.
        assertEquals(10087, picker.requestCode);
        File file = MineScreens.image();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        // The answer carries one picture with path and cut path on a real temp file.
        shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The upload is asynchronous; the test waits until the stored avatar holds an uploaded
        // image path.
        Screens.await(() -> Store.str(me, "avatar").contains("img/upload"));
    }

    @Test
    public void U4_changeNickname() {
        JsonObject me = MineScreens.login(BACKEND.store);
        SettingActivity setting = settings();
        setting.findViewById(R.id.ll_setting_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name row starts SettingNameActivity for a result with request code 10001, and the
        // test builds that screen from the same intent.
        ShadowActivity.IntentForResult asked = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(10001, asked.requestCode);
        SettingNameActivity name = Robolectric.buildActivity(SettingNameActivity.class, asked.intent).setup().get();
        EditText field = name.findViewById(R.id.et_username);
        assertEquals("小王", field.getText().toString());
        // A name of only spaces must disable the save button.
        field.setText("  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(name.findViewById(R.id.tv_change_name).isEnabled());
        field.setText("老王");
        name.findViewById(R.id.tv_change_name).performClick();
        // Saving updates the store record and App.model, and the screen finishes.
        Screens.await(name::isFinishing);
        assertEquals("老王", Store.str(me, "nick_name"));
        assertEquals("老王", App.model.getNick_name());
        // The name screen's result is handed back to settings so that it shows the new name.
        shadowOf(setting).receiveResult(asked.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertTrue(texts(setting).contains("老王"));
    }

    /** The password screen, with the three fields typed and their checks run (they wait out a debounce). */
    private static ChangePswActivity changePassword(String old, String pass, String again) {
        // Each call opens a new settings screen and a new password screen on top of it.
        ChangePswActivity screen = open(settings().findViewById(R.id.ll_change_psw), ChangePswActivity.class);
        ((EditText) screen.findViewById(R.id.et_old_psw)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_psw)).setText(pass);
        ((EditText) screen.findViewById(R.id.et_new_psw2)).setText(again);
        // The field checks wait out a debounce, so they run only after this pause.
        MineScreens.debounce();
        return screen;
    }

    @Test
    public void U5_changePassword() {
        JsonObject me = MineScreens.login(BACKEND.store);
        ChangePswActivity screen = changePassword("secret1", "secret2", "secret2");
        // Drained so the login screen started after the change is the intent Screens.next returns.
        MineScreens.drain();
        screen.findViewById(R.id.tv_change_psw).performClick();
        Screens.await(screen::isFinishing);
        assertEquals("secret2", Store.str(me, "password"));
        // A successful change clears the access token to "" and opens the login screen.
        assertEquals("", App.model.getAccess_token());
        assertEquals(LoginActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void U5_passwordsThatDifferOrAWrongOldOneAreRefused() {
        JsonObject me = MineScreens.login(BACKEND.store);
        ChangePswActivity screen = changePassword("secret1", "secret2", "secret3");
        // Mismatched new passwords give a toast and keep the button disabled.
        assertEquals("两次输入的密码不一致", Screens.toast());
        assertFalse(screen.findViewById(R.id.tv_change_psw).isEnabled());

        screen = changePassword("wrong", "secret2", "secret2");
        screen.findViewById(R.id.tv_change_psw).performClick();
        // A wrong old password is refused by the backend with a toast, and the stored password
        // stays "secret1".
        Screens.await(() -> "原密码错误".equals(Screens.toast()));
        assertEquals("secret1", Store.str(me, "password"));
    }

    @Test
    public void U6_memberLevelRules() {
        MineScreens.login(BACKEND.store);
        LevelInfoActivity levels = open(settings().findViewById(R.id.ll_setting_level), LevelInfoActivity.class);
        // The level rules load asynchronously; the test waits for one level before checking the
        // rest.
        Screens.await(() -> texts(levels).contains("金卡会员"));
        assertTrue(texts(levels).containsAll(List.of("普通会员", "消费奖励1%", "银卡会员")));
    }

    @Test
    public void U7_logOut() {
        MineScreens.login(BACKEND.store);
        // The token is captured before logging out, since logging out clears it from App.model.
        String token = App.model.getAccess_token();
        SettingActivity setting = settings();
        setting.findViewById(R.id.tv_login_out).performClick();
        Screens.await(setting::isFinishing);
        assertEquals("", App.model.getAccess_token());
        // Logging out also removes the token from the store's token map.
        assertFalse(BACKEND.store.tokens.containsKey(token));
    }

    @Test
    public void U8_cancelAccount() {
        JsonObject me = MineScreens.login(BACKEND.store);
        SettingActivity setting = settings();
        setting.findViewById(R.id.ll_cancle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel-account dialog must be confirmed; on success the member is removed from the
        // store and the token cleared.
        Screens.click(Screens.dialogsWith("确定要注销您的账户吗？(将删除您的账户和数据)").get(0), "确定");
        Screens.await(setting::isFinishing);
        assertEquals("注销成功", Screens.toast());
        assertFalse(BACKEND.store.members.containsKey(Store.str(me, "_id")));
        assertEquals("", App.model.getAccess_token());
    }

    @Test
    public void U9_bindWechatCannotBeDone() {
        MineScreens.login(BACKEND.store);
        SettingActivity setting = settings();
        setting.findViewById(R.id.ll_bang_wx).performClick();
        // With no client package installed, the bind row only shows a toast.
        assertEquals("本地需要安装微信客户端", Screens.toast());

        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // After a package with that name is registered through the shadow PackageManager, the bind
        // goes further and ends in an authorization-failed toast.
        shadowOf(setting.getPackageManager()).installPackage(wechat);
        setting.findViewById(R.id.ll_bang_wx).performClick();
        assertEquals("授权失败", Screens.toast());
    }

    @Test
    public void U10_setPayoutAlipayAccount() {
        JsonObject me = MineScreens.login(BACKEND.store);
        SettingActivity setting = settings();
        PayMessActivity screen = open(setting.findViewById(R.id.ll_change_zfb), PayMessActivity.class);
        // Name and account are checked in that order, each with its own toast, before anything is
        // sent.
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入姓名", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_zhanghuming)).setText("王小二");
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入账号", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_zhanghao)).setText("wang@example.com");
        screen.findViewById(R.id.tv_sure).performClick();
        Screens.await(screen::isFinishing);
        // The account is stored on the member under pay_accounts key "2".
        assertEquals("wang@example.com", Store.str(me.getAsJsonObject("pay_accounts").getAsJsonObject("2"), "account"));

        PayMessActivity again = open(setting.findViewById(R.id.ll_change_zfb), PayMessActivity.class);
        EditText account = again.findViewById(R.id.et_zhanghao);
        // Reopened, the screen loads the saved account and disables its field.
        Screens.await(() -> account.getText().toString().equals("wang@example.com"));
        assertFalse(account.isEnabled());
    }

    @Test
    public void U11_contactCustomerService() {
        MineScreens.login(BACKEND.store);
        KeFuActivity kefu = open(settings().findViewById(R.id.ll_kefu), KeFuActivity.class);
        // The customer-service texts arrive asynchronously.
        Screens.await(() -> texts(kefu).containsAll(List.of("在线客服 9:00-21:00", "客服微信 sqi-kefu")));
    }

    @Test
    public void U12_realNameVerification() {
        JsonObject me = MineScreens.login(BACKEND.store);
        ShiMingActivity screen = open(settings().findViewById(R.id.ll_sfz), ShiMingActivity.class);
        // Submitting with no pictures asks for the front of the identity card first.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传身份证正面照片", Screens.toast());
        // Both sides are picked the same way: the album option, then a gallery result carrying a
        // file Uri of a fresh image.
        for (int side : new int[]{R.id.iv_img1, R.id.iv_img2}) {
            screen.findViewById(side).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Screens.click(Screens.dialogsWith("从相册选择").get(0), "从相册选择");
            ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MineScreens.image())));
            // Settles after each picture so its handling finishes before the next side is tapped.
            Screens.settle();
        }
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.await(screen::isFinishing);
        assertEquals("信息已提交，请耐心等待审核", Screens.toast());
        // A successful submit closes the screen and sets the member's id_check status to 审核中.
        assertEquals("审核中", Store.str(me.getAsJsonObject("id_check"), "status"));
    }

    @Test
    public void U13_buyBankCardSlotsIsLeftUnpaid() {
        JsonObject me = MineScreens.login(BACKEND.store);
        BuyYHKSizeActivity screen = open(settings().findViewById(R.id.ll_yinhangka_cishu), BuyYHKSizeActivity.class);
        // The slot count is read before paying, so it can be compared after the failed payment.
        int slots = me.get("card_edit_num").getAsInt();
        screen.findViewById(R.id.rb_num3).performClick();
        screen.findViewById(R.id.rb_zhifubao).performClick();
        screen.findViewById(R.id.tv_pay).performClick();
        // The chosen payment ends in a failure toast, and the slot count stays unchanged.
        Screens.await(() -> "支付失败".equals(Screens.toast()));
        assertEquals(slots, me.get("card_edit_num").getAsInt());
    }
}
