/*
 * Robolectric tests that drive the merchant screens against the in-memory backend store: the
 * merchant account with its income and withdrawal lists, the merchant entry form, and the deposit
 * screen. Each test logs in a fresh member, opens a screen from the Mine tab, and checks both the
 * shown texts and the member's live store record. MineScreens.drain clears queued started intents
 * before a tap, so Screens.next then returns only what that tap started. The picture helpers
 * answer the screen's pending picker launch with a selection, and pictureCode diffs
 * store.imageCodes around the get-code tap to learn which code was just issued.
 */
package com.lm.sqi.mine;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.PaymentRuZhuActivity;
import com.lm.sqi.mine.activity.DealListActivity;
import com.lm.sqi.mine.activity.MerchantActivity;
import com.lm.sqi.mine.activity.MerchantEntryActivity;
import com.lm.sqi.mine.activity.RedemptionWalletPutForwardActivity;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static com.lm.sqi.mine.TeamPartnerTest.fromMine;
import static com.lm.sqi.mine.TeamPartnerTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U37 the merchant account, U38 the merchant application, U39 its deposit. */
public class MerchantTest extends AppTest {

    /** Real time, for the screen's 2 s guard against repeated taps. */
    private static void pause(long millis) {
        // Sleeps the real thread rather than idling the looper, because the guard is measured in
        // elapsed time.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test, so it never goes on after a shorter wait than asked.
            throw new AssertionError(e);
        }
    }

    /**
     * The cast fails if the id names a view that is not an EditText; setText fires the field's
     * text watchers but sends no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void U37_runMyMerchantAccount() {
        // The returned JsonObject is the store's own record, so writes to it are seen by the
        // backend and backend writes are seen here.
        JsonObject me = MineScreens.login(BACKEND.store);
        // Credits 88 to the member's "amount" under the label 订单收入, which the income list must
        // later show as "+88.00".
        BACKEND.store.move(me, "amount", 88, "订单收入", "");
        MerchantActivity screen = fromMine("商家中心", MerchantActivity.class);
        // The account data arrives asynchronously, so the test waits for the formatted "88.00"
        // before reading tv_count2, which it expects to be "1" after the single move.
        Screens.await(() -> texts(screen).contains("88.00"));
        assertEquals("1", ((android.widget.TextView) screen.findViewById(R.id.tv_count2)).getText().toString());
        MineScreens.drain();
        screen.findViewById(R.id.tv_put_forward).performClick();
        assertEquals(RedemptionWalletPutForwardActivity.class.getName(), Screens.next().getComponent().getClassName());
        // The withdraw button is tapped once with the current ad_switch and once with "1"; both
        // times it must open the same withdrawal screen.
        App.model.setAd_switch("1");
        screen.findViewById(R.id.tv_put_forward).performClick();
        // Runs what the second tap posted, so its started intent is recorded before Screens.next
        // reads it.
        Screens.settle();
        assertEquals(RedemptionWalletPutForwardActivity.class.getName(), Screens.next().getComponent().getClassName());
        ((CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // MineScreens.next asserts the class of the last started intent and builds the activity
        // from it.
        DealListActivity withdrawals = MineScreens.next(DealListActivity.class);
        Screens.await(() -> texts(withdrawals).containsAll(List.of("提现记录", "暂无数据")));
        screen.findViewById(R.id.cv_merchant_item1).performClick();
        DealListActivity income = MineScreens.next(DealListActivity.class);
        // The income list must show the move from the start of the test: its label, and 88 as
        // "+88.00".
        Screens.await(() -> texts(income).containsAll(List.of("收入统计", "订单收入", "+88.00")));
    }

    /** Hands the picker's result to the screen as the picker would: one picture, compressed. */
    static void pick(Activity screen) {
        // The first settle lets the tap's picker launch be recorded; the second runs the screen's
        // handling of the result.
        Screens.settle();
        answer(screen, picture());
        Screens.settle();
    }

    /**
     * Each call writes a new temp image, and the same path goes into path, compress path and cut
     * path, so whichever one the screen reads points at a real file.
     */
    private static LocalMedia picture() {
        File file = MineScreens.image();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCutPath(file.getPath());
        return media;
    }

    /** The picker's answer, the whole selection; what the screen uploads on it is not awaited. */
    private static void answer(Activity screen, LocalMedia... selection) {
        // Takes the screen's pending start-for-result and answers it with RESULT_OK and the
        // selection packed by PictureSelector.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(selection))));
    }

    /**
     * Depth-first: returns the view itself if it is an EditText, else the first EditText among its
     * descendants, else null; the loop does not run for a view that is not a ViewGroup.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the picture-code dialog for the phone; the code the picture shows, as a person reads it. */
    private static String pictureCode(MerchantEntryActivity screen, String mobile) {
        type(screen, R.id.et_phone, mobile);
        // Snapshots the codes already issued, so the code created by this tap can be told apart.
        Set<String> before = new HashSet<>(BACKEND.store.imageCodes.keySet());
        screen.findViewById(R.id.tv_get_code).performClick();
        // Waits until some key appears that was not in the snapshot.
        Screens.await(() -> !before.containsAll(BACKEND.store.imageCodes.keySet()));
        // Settles so the code dialog is on screen before the caller fills it.
        Screens.settle();
        // Returns the value of the first new entry; if several appeared, which one depends on the
        // map's iteration order.
        return BACKEND.store.imageCodes.entrySet().stream().filter(e -> !before.contains(e.getKey())).findFirst().get().getValue();
    }

    private static void enterPictureCode(String code) {
        // get(0) throws when no dialog with this prompt is showing.
        View dialog = Screens.dialogsWith("输入图形验证码").get(0);
        field(dialog).setText(code);
        Screens.click(dialog, "确定");
    }

    @Test
    public void U38_applyToBecomeAMerchant() {
        JsonObject me = MineScreens.login(BACKEND.store);
        MerchantEntryActivity screen = fromMine("商家入驻", MerchantEntryActivity.class);
        // The category list loads asynchronously; tapping before it is shown would find no view.
        Screens.await(() -> texts(screen).contains("餐饮"));
        tap(root(screen), "餐饮");
        String mobile = Screens.newMobile();
        enterPictureCode(pictureCode(screen, mobile));
        Screens.await(() -> "发送成功".equals(Screens.toast()));
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The store keys SMS codes as "4:" plus the mobile; the test reads the code back and types
        // it as a person would.
        type(screen, R.id.et_code, BACKEND.store.smsCodes.get("4:" + mobile));
        type(screen, R.id.et_name, "王小二");
        type(screen, R.id.et_ID, "110101199001011234");
        type(screen, R.id.et_detailed_adr, "长安街1号");
        screen.findViewById(R.id.iv_positive).performClick();
        // Each side of the identity card goes through its own picker round.
        pick(screen);
        screen.findViewById(R.id.iv_reverse_side).performClick();
        pick(screen);
        // a photo deleted while the next upload is on its way is not sent
        LocalMedia first = picture();
        // The first add answers with one picture and settles, so its upload handling runs.
        tap(root(screen), "添加图片");
        Screens.settle();
        answer(screen, first);
        Screens.settle();
        tap(root(screen), "添加图片");
        Screens.settle();
        // The second answer repeats the first picture and adds a new one, with no settle before
        // the delete tap, so the delete lands while the new upload is pending.
        answer(screen, first, picture());
        tap(root(screen), "删除");
        Screens.settle();
        screen.findViewById(R.id.ll_choose_type).performClick();
        Screens.settle();
        // Picking 企业 in the popup is what later shows as bus_type "mb2".
        tap(Screens.popup(), "企业");
        type(screen, R.id.et_zhanghao, "wang");
        type(screen, R.id.et_password, "pw1234");
        type(screen, R.id.et_sub_password, "pw1234");
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        // Waits out the form's debounce so the typed fields are validated before the check and the
        // submit.
        MineScreens.debounce();
        assertTrue(texts(screen).contains("企业"));
        MineScreens.drain();
        screen.findViewById(R.id.tv_login_out).performClick();
        // The submit reaches the backend asynchronously; the test waits until a merchant record is
        // attached to the member.
        Screens.await(() -> me.has("merchant"));
        JsonObject merchant = me.getAsJsonObject("merchant");
        // One tapped category is stored with a trailing comma, as "mc1,".
        assertEquals("mc1,", Store.str(merchant, "category"));
        assertEquals("mb2", Store.str(merchant, "bus_type"));
        assertTrue(Store.str(merchant, "id_face").contains("img/upload"));
        assertTrue(Store.str(merchant, "id_con").contains("img/upload"));
        // Splitting on "," gives 1 part: only one picture was sent after the delete.
        assertEquals(1, Store.str(merchant, "imgs").split(",").length);
        assertTrue(Store.str(merchant, "imgs").contains("img/upload"));
        PaymentRuZhuActivity pay = MineScreens.next(PaymentRuZhuActivity.class);
        // Submitting opens the deposit screen and finishes the entry screen, which then shows the
        // 500.00 deposit.
        assertTrue(screen.isFinishing());
        Screens.await(() -> texts(pay).contains("￥500.00"));
    }

    @Test
    public void U38_phoneCaptchaAndAgreementChecks() {
        MineScreens.login(BACKEND.store);
        MerchantEntryActivity screen = fromMine("商家入驻", MerchantEntryActivity.class);
        Screens.await(() -> texts(screen).contains("餐饮"));
        // A 7-digit number is refused by a toast before any picture code is requested.
        type(screen, R.id.et_phone, "1380000");
        screen.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", Screens.toast());

        // 2100 ms clears the 2 s repeated-tap guard, so the next get-code tap is acted on.
        pause(2100);
        String mobile = Screens.newMobile();
        pictureCode(screen, mobile);
        // An empty code leaves the dialog showing.
        enterPictureCode("");
        assertFalse(Screens.dialogsWith("输入图形验证码").isEmpty());
        // A wrong code gives an error toast, and no SMS code is stored for this mobile.
        enterPictureCode("0000");
        Screens.await(() -> "图形验证码错误".equals(Screens.toast()));
        assertFalse(BACKEND.store.smsCodes.containsKey("4:" + mobile));

        // With every field filled but the agreement unticked, the submit button must stay
        // disabled.
        type(screen, R.id.et_code, "123456");
        type(screen, R.id.et_name, "王小二");
        type(screen, R.id.et_ID, "110101199001011234");
        type(screen, R.id.et_detailed_adr, "长安街1号");
        MineScreens.debounce();
        assertFalse(screen.findViewById(R.id.tv_login_out).isEnabled());
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        // After ticking the box the name is changed and the debounce waited out again, and only
        // then is the button expected to be enabled.
        type(screen, R.id.et_name, "王小三");
        MineScreens.debounce();
        assertTrue(screen.findViewById(R.id.tv_login_out).isEnabled());
    }

    @Test
    public void U39_payTheMerchantDepositStaysUnpaid() {
        JsonObject me = MineScreens.login(BACKEND.store);
        PaymentRuZhuActivity pay = fromMine("店铺保证金", PaymentRuZhuActivity.class);
        Screens.await(() -> texts(pay).contains("￥500.00"));
        pay.findViewById(R.id.tv_pay).performClick();
        Screens.await(() -> "请先提交入驻申请".equals(Screens.toast()));

        // A merchant record with status "0" is attached straight to the member's live record.
        JsonObject merchant = new JsonObject();
        merchant.addProperty("status", "0");
        me.add("merchant", merchant);
        pay.findViewById(R.id.tv_pay).performClick();
        // Paying with the default choice fails with a toast and closes the screen.
        Screens.await(() -> "支付失败".equals(Screens.toast()));
        assertTrue(pay.isFinishing());

        PaymentRuZhuActivity wechat = fromMine("店铺保证金", PaymentRuZhuActivity.class);
        // The second attempt picks the cb_weixin option and waits only for the screen to close.
        wechat.findViewById(R.id.cb_weixin).performClick();
        wechat.findViewById(R.id.tv_pay).performClick();
        Screens.await(wechat::isFinishing);
        // Both attempts leave a payment record for this member; none is marked paid, and the
        // merchant status is still "0".
        List<JsonObject> payments = BACKEND.store.payments.values().stream()
                .filter(p -> Store.str(p, "member_id").equals(Store.str(me, "_id"))).collect(Collectors.toList());
        assertEquals(2, payments.size());
        assertTrue(payments.stream().noneMatch(p -> p.get("paid").getAsBoolean()));
        assertEquals("0", Store.str(merchant, "status"));
    }
}
