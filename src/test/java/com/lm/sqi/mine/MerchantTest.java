package com.lm.sqi.mine;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.PaymentRuZhuActivity;
import com.lm.sqi.mine.activity.MerchantActivity;
import com.lm.sqi.mine.activity.MerchantEntryActivity;
import com.lm.sqi.mine.frament.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U37 the merchant account, U38 the merchant application, U39 its deposit. */
public class MerchantTest extends AppTest {

    private static <T extends Activity> T fromMine(String tile, Class<T> cls) {
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), tile);
        return MineScreens.next(cls);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void U37_runMyMerchantAccount() {
        JsonObject me = MineScreens.login(BACKEND.store);
        BACKEND.store.move(me, "amount", 88, "订单收入", "");
        MerchantActivity screen = fromMine("商家中心", MerchantActivity.class);
        Screens.await(() -> texts(screen).contains("88.00"));
        System.out.println("SHOWN " + texts(screen));
    }

    /** Hands the picker's result to the screen as the picker would. */
    private static void pick(Activity screen) {
        Screens.settle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File file = MineScreens.image();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void U38_applyToBecomeAMerchant() {
        JsonObject me = MineScreens.login(BACKEND.store);
        MerchantEntryActivity screen = fromMine("商家入驻", MerchantEntryActivity.class);
        Screens.await(() -> texts(screen).contains("餐饮"));
        tap(screen.getWindow().getDecorView(), "餐饮");
        String mobile = Screens.newMobile();
        type(screen, R.id.et_phone, mobile);
        Set<String> before = new HashSet<>(BACKEND.store.imageCodes.keySet());
        screen.findViewById(R.id.tv_get_code).performClick();
        Screens.await(() -> BACKEND.store.imageCodes.size() > before.size());
        Screens.settle();
        Set<String> keys = new HashSet<>(BACKEND.store.imageCodes.keySet());
        keys.removeAll(before);
        String picture = BACKEND.store.imageCodes.get(keys.iterator().next());
        View dialog = Screens.dialogsWith("输入图形验证码").get(0);
        field(dialog).setText(picture);
        Screens.click(dialog, "确定");
        Screens.await(() -> BACKEND.store.smsCodes.containsKey("4:" + mobile));
        assertEquals("发送成功", Screens.toast());
        type(screen, R.id.et_code, BACKEND.store.smsCodes.get("4:" + mobile));
        type(screen, R.id.et_name, "王小二");
        type(screen, R.id.et_ID, "110101199001011234");
        type(screen, R.id.et_detailed_adr, "长安街1号");
        screen.findViewById(R.id.iv_positive).performClick();
        pick(screen);
        screen.findViewById(R.id.iv_reverse_side).performClick();
        pick(screen);
        tap(screen.getWindow().getDecorView(), "添加图片");
        pick(screen);
        screen.findViewById(R.id.ll_choose_type).performClick();
        Screens.settle();
        tap(Screens.popup(), "企业");
        type(screen, R.id.et_zhanghao, "wang");
        type(screen, R.id.et_password, "pw1234");
        type(screen, R.id.et_sub_password, "pw1234");
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        MineScreens.debounce();
        Screens.await(() -> Screens.texts(screen.getWindow().getDecorView()).size() > 0 && !Store.str(me, "x").equals("y"));
        System.out.println("SHOWN " + texts(screen));
        MineScreens.drain();
        screen.findViewById(R.id.tv_login_out).performClick();
        Screens.await(() -> me.has("merchant"));
        System.out.println("MERCHANT " + me.get("merchant"));
        PaymentRuZhuActivity pay = MineScreens.next(PaymentRuZhuActivity.class);
        Screens.await(() -> texts(pay).contains("￥500.00"));
    }
}
