/*
 * Drives the shipping-address and bank-card screens end to end under Robolectric, checking each
 * save against the logged-in member's record in the in-memory backend store that MineScreens.login
 * returns. Each test opens a list screen, steps through its add, edit or delete screen by typing
 * into fields and tapping views found by their text, and waits for that screen to finish before
 * reading the store. The list's controller is paused and stopped while a child screen is open,
 * then restarted and resumed so the list shows the stored rows. pickRegion turns the region
 * dialog's columns and fill types the card form.
 */
package com.lm.sqi.mine;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.AdrAddActivity;
import com.lm.sqi.mine.activity.AdrListActivity;
import com.lm.sqi.mine.activity.AdrReviseActivity;
import com.lm.sqi.mine.activity.BankCardListActivity;
import com.lm.sqi.mine.activity.EditBankCardActivity;
import com.lm.sqi.mine.frament.MineFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U14 shipping addresses (from the Mine tab's menu), U15 bank cards (from settings). */
public class AddressCardTest extends AppTest {

    /**
     * Goes through setText, so any text watchers the screen has on the field run just as they
     * would for typed input.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The region picker's columns, turned to these names one after another, as a finger scrolling each would. */
    private static void pickRegion(View dialog, String... names) {
        // Breadth-first walk of the dialog's view tree; NumberPickers are collected in the order
        // they are met, and the names given to pickRegion must follow that order.
        List<NumberPicker> columns = new ArrayList<>();
        List<View> views = new ArrayList<>(List.of(dialog));
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof NumberPicker) {
                columns.add((NumberPicker) view);
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Columns are set one at a time in order, so a change to a higher column can refill the
        // next column's displayed values before its name is looked up there.
        for (int i = 0; i < names.length; i++) {
            int value = Arrays.asList(columns.get(i).getDisplayedValues()).indexOf(names[i]);
            // setValueInternal with true is reached by reflection because it notifies the picker's
            // value-change listener, as a scroll by a finger does; setValue does not notify, so
            // lower columns would keep their old lists.
            ReflectionHelpers.callInstanceMethod(columns.get(i), "setValueInternal",
                    ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        }
    }

    @Test
    public void U14_manageShippingAddresses() {
        JsonObject me = MineScreens.login(BACKEND.store);
        MineFragment mine = MineScreens.mineTab();
        // Each tap below that opens a screen comes after MineScreens.drain and is followed by a
        // lookup of the screen of that class.
        MineScreens.drain();
        tap(mine.getView(), "收货地址");
        // The controller is kept, not just the activity, so the list can later be driven through
        // pause, stop, restart and resume.
        ActivityController<AdrListActivity> list = MineScreens.nextController(AdrListActivity.class);
        View listView = list.get().getWindow().getDecorView();
        tap(listView, "添加");
        AdrAddActivity add = MineScreens.next(AdrAddActivity.class);
        // Puts the list into the state it has while covered by the add screen; the
        // restart().start().resume() calls below bring it back.
        list.pause().stop();
        View addView = add.getWindow().getDecorView();
        // tv_change_name is the save button here; each press while a field is still missing shows
        // a toast, in the order name, region, detailed address.
        add.findViewById(R.id.tv_change_name).performClick();
        assertEquals("请输入真实姓名", Screens.toast());
        type(addView, R.id.et_adr_name, "王小二");
        type(addView, R.id.et_adr_phone, "13800001111");
        add.findViewById(R.id.tv_change_name).performClick();
        assertEquals("请选择所在地区", Screens.toast());
        add.findViewById(R.id.ll_adr_region).performClick();
        // The region dialog is shown through the main looper, so the looper is idled before the
        // dialog is looked up by its title.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = Screens.dialogsWith("选择地区").get(0);
        pickRegion(picker, "广东省", "广州市", "越秀区");
        Screens.click(picker, "确定");
        // The chosen region is shown as the three names joined by single spaces.
        assertTrue(texts(add).contains("广东省 广州市 越秀区"));
        add.findViewById(R.id.tv_change_name).performClick();
        assertEquals("请输入详细地址", Screens.toast());
        type(addView, R.id.et_detailed_adr, "长安街1号");
        add.findViewById(R.id.tv_change_name).performClick();
        // Waiting for isFinishing means the save reply has come and the screen has closed itself;
        // only then is the store read.
        Screens.await(add::isFinishing);
        // The same JsonArray is asserted on again after the edit and after the delete, so those
        // checks rely on the store changing this array in place.
        JsonArray addresses = me.getAsJsonArray("addresses");
        assertEquals(1, addresses.size());
        // The record holds the area id of the picked region rather than its names.
        assertEquals("440104", Store.str(addresses.get(0).getAsJsonObject(), "area_id"));

        list.restart().start().resume();
        Screens.await(() -> texts(list.get()).contains("王小二"));
        // The phone is shown with its middle four digits masked (13800001111 as 138****1111), the
        // address as region and detail joined, and the first address marked default.
        assertTrue(texts(list.get()).containsAll(List.of("138****1111", "广东省 广州市 越秀区 长安街1号", "默认")));

        MineScreens.drain();
        tap(listView, "王小二");
        AdrReviseActivity revise = MineScreens.next(AdrReviseActivity.class);
        View reviseView = revise.getWindow().getDecorView();
        assertEquals("长安街1号", ((EditText) revise.findViewById(R.id.et_detailed_adr)).getText().toString());
        // A seven-digit phone must leave the save button disabled; MineScreens.debounce runs
        // before the button's state is read.
        type(reviseView, R.id.et_adr_phone, "1380000");
        MineScreens.debounce();
        assertFalse(revise.findViewById(R.id.tv_change_name).isEnabled());
        type(reviseView, R.id.et_adr_phone, "13800002222");
        MineScreens.debounce();
        revise.findViewById(R.id.tv_change_name).performClick();
        Screens.await(revise::isFinishing);
        assertEquals("13800002222", Store.str(addresses.get(0).getAsJsonObject(), "mobile"));

        list.restart().start().resume();
        Screens.await(() -> texts(list.get()).contains("138****2222"));
        MineScreens.drain();
        tap(listView, "王小二");
        // Opening the same address a second time; its delete entry removes the record, leaving the
        // stored array empty.
        AdrReviseActivity delete = MineScreens.next(AdrReviseActivity.class);
        tap(delete.getWindow().getDecorView(), "删除");
        Screens.await(delete::isFinishing);
        assertEquals(0, addresses.size());
    }

    /** The card screen with its four fields typed and its check run. */
    private static EditBankCardActivity fill(EditBankCardActivity card, String bank) {
        View view = card.getWindow().getDecorView();
        type(view, R.id.et_card_name, "王小二");
        type(view, R.id.tv_bank_name, "工商银行");
        type(view, R.id.et_card_num, "6222000011112222");
        type(view, R.id.et_kaihuhang, bank);
        // Called once after all four fields are set, so the submit button's state reflects the
        // whole form.
        MineScreens.debounce();
        return card;
    }

    @Test
    public void U15_manageBankCards() {
        JsonObject me = MineScreens.login(BACKEND.store);
        ActivityController<BankCardListActivity> list;
        MineScreens.drain();
        // Bank cards are reached from the settings screen's ll_yinhangka row rather than from the
        // Mine tab.
        MineScreens.settings().findViewById(R.id.ll_yinhangka).performClick();
        list = MineScreens.nextController(BankCardListActivity.class);
        View listView = list.get().getWindow().getDecorView();
        ((com.lm.sqi.titlebar.widget.CommonTitleBar) list.get().findViewById(R.id.title_bar)).getRightImageButton().performClick();
        EditBankCardActivity add = MineScreens.next(EditBankCardActivity.class);
        list.pause().stop();
        assertTrue(texts(add).contains("添加银行卡"));
        MineScreens.debounce();
        // With no field filled, submit must stay disabled.
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());
        fill(add, "北京分行").findViewById(R.id.tv_submit).performClick();
        Screens.await(add::isFinishing);
        assertEquals("6222000011112222", Store.str(me.getAsJsonArray("bank_cards").get(0).getAsJsonObject(), "bank_num"));

        list.restart().start().resume();
        // A card is labelled by its bank name with the card number's last four digits in brackets:
        // 6222000011112222 gives 工商银行(2222).
        Screens.await(() -> texts(list.get()).contains("工商银行(2222)"));
        assertTrue(texts(list.get()).contains("已通过"));
        // The member's edit allowance is read before the edit, which must cost exactly one.
        int edits = me.get("card_edit_num").getAsInt();
        MineScreens.drain();
        tap(listView, "工商银行(2222)");
        EditBankCardActivity edit = MineScreens.next(EditBankCardActivity.class);
        // The edit screen is the same class as the add screen, told apart by its title and
        // prefilled with the card's status and branch.
        assertTrue(texts(edit).containsAll(List.of("编辑银行卡", "已通过", "北京分行")));
        fill(edit, "上海分行").findViewById(R.id.tv_submit).performClick();
        Screens.await(edit::isFinishing);
        assertEquals("上海分行", Store.str(me.getAsJsonArray("bank_cards").get(0).getAsJsonObject(), "bank_ad"));
        assertEquals(edits - 1, me.get("card_edit_num").getAsInt());
    }

    @Test
    public void U15_oneCardOnlyAndEditsNeedSlots() {
        JsonObject me = MineScreens.login(BACKEND.store);
        // A card is put straight into the member's record and card_edit_num set to 0, so the
        // member starts with one card and no edits left.
        JsonObject card = new JsonObject();
        for (String[] pair : new String[][]{{"_id", "card1"}, {"status", "1"}, {"user_name", "王小二"}, {"bank_name", "工商银行"},
                {"bank_num", "6222000011113333"}, {"bank_ad", "北京分行"}, {"card_num", ""}}) {
            card.addProperty(pair[0], pair[1]);
        }
        JsonArray cards = new JsonArray();
        cards.add(card);
        me.add("bank_cards", cards);
        me.addProperty("card_edit_num", 0);
        BankCardListActivity list = MineScreens.open(MineScreens.settings().findViewById(R.id.ll_yinhangka), BankCardListActivity.class);
        Screens.await(() -> texts(list).contains("工商银行(3333)"));
        ((com.lm.sqi.titlebar.widget.CommonTitleBar) list.findViewById(R.id.title_bar)).getRightImageButton().performClick();
        // Adding while a card exists must be refused with a toast and no new card.
        fill(MineScreens.next(EditBankCardActivity.class), "北京分行").findViewById(R.id.tv_submit).performClick();
        Screens.await(() -> "只可添加一张银行卡".equals(Screens.toast()));

        tap(list.getWindow().getDecorView(), "工商银行(3333)");
        // Editing with zero edits left must be refused; the asserts after check that the stored
        // branch is unchanged and there is still one card.
        fill(MineScreens.next(EditBankCardActivity.class), "上海分行").findViewById(R.id.tv_submit).performClick();
        Screens.await(() -> "可修改次数不足，请购买修改次数".equals(Screens.toast()));
        assertEquals("北京分行", Store.str(card, "bank_ad"));
        assertEquals(1, cards.size());
    }
}
