/*
 * Tests circles with several members in the in-memory backend by switching the app's access token
 * between them. create makes a circle for whoever is logged in through MineModel's own call,
 * another logs in a fresh member for one model call and then puts the earlier token back, and
 * login replaces the session with a new member. The tests then drive the Mine tab's circle screens
 * and check the store's circle records, where membership and applications are found by matching a
 * member id inside the JSON text.
 */
package com.lm.sqi.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.CreateCircleActivity;
import com.lm.sqi.mine.activity.CreateCircleSuccessActivity;
import com.lm.sqi.mine.activity.MyCircleAplyListActivity;
import com.lm.sqi.mine.activity.MyCircleListActivity;
import com.lm.sqi.mine.activity.MyCircleMemberListActivity;
import com.lm.sqi.mine.activity.MyInviteCodeActivity;
import com.lm.sqi.mine.bean.CreateCircleEntity;
import com.lm.sqi.mine.frament.MineFragment;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.Store;

import static com.lm.sqi.mine.MineScreens.tap;
import static com.lm.sqi.mine.TeamPartnerTest.fromMine;
import static com.lm.sqi.mine.TeamPartnerTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U47–U50: circles (部落): browse and apply, create and share the invite code, join by code, manage members and applications. */
public class CircleTest extends AppTest {

    /** A circle led by the logged-in member, made through the app's own call; the circle's record. */
    private static JsonObject create(String title) {
        // The observer stores the circle_id from the reply; awaiting it makes the call finish
        // before the circle is looked up in the store by that id, and get() throws if no circle
        // has it.
        AtomicReference<String> id = new AtomicReference<>();
        MineModel.getInstance().createCircle(title, new BaseObserver<BaseResponse, CreateCircleEntity>(null, CreateCircleEntity.class) {
            @Override
            protected void onSuccess(CreateCircleEntity entity) {
                id.set(entity.getCircle_id());
            }
        });
        Screens.await(() -> id.get() != null);
        return BACKEND.store.circles.stream().filter(c -> Store.str(c, "circle_id").equals(id.get())).findFirst().get();
    }

    /** A new member, logged in through the app, makes one call through the app's model; then the earlier login is back. */
    private static JsonObject another(Consumer<BaseObserver<BaseResponse, Object>> call) {
        // The token is kept and cleared so Screens.loggedIn sets a new member's token on
        // App.model, which store.tokens then maps to that member's key in store.members.
        String before = App.model.getAccess_token();
        App.model.setAccess_token("");
        Screens.loggedIn(BACKEND.store);
        JsonObject member = BACKEND.store.members.get(BACKEND.store.tokens.get(App.model.getAccess_token()));
        AtomicBoolean done = new AtomicBoolean();
        call.accept(new BaseObserver<BaseResponse, Object>(null, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                done.set(true);
            }
        });
        // The earlier token is restored only after the reply, so the call runs as the new member.
        Screens.await(done::get);
        App.model.setAccess_token(before);
        return member;
    }

    /** A new member logged in (the one before, if any, logged out first). */
    private static JsonObject login() {
        App.model.setAccess_token("");
        return MineScreens.login(BACKEND.store);
    }

    private static boolean in(JsonObject circle, JsonObject member) {
        // Membership is a text search of the members array's JSON for "member_id":"<id>", which
        // relies on Gson writing the pair without spaces.
        return circle.getAsJsonArray("members").toString().contains("\"member_id\":\"" + Store.str(member, "_id") + "\"");
    }

    @Test
    public void U47_browseAndApplyToJoinACircle() {
        // Clearing the store's circles leaves the list with only the circle created here.
        BACKEND.store.circles.clear();
        // One member creates the circle as its leader; login then switches to a second member who
        // applies.
        Screens.loggedIn(BACKEND.store);
        JsonObject circle = create("山野部落");
        JsonObject me = login();
        MyCircleListActivity list = fromMine("申请部落", MyCircleListActivity.class);
        Screens.await(() -> texts(list).contains("山野部落"));
        assertTrue(texts(list).containsAll(java.util.List.of("规则", "小王", "1", "/10")));
        MineScreens.drain();
        ((CommonTitleBar) list.findViewById(R.id.title_bar)).getRightTextView().performClick();
        // The title bar's right text must start a screen whose url extra is the app model's
        // circle_url.
        assertEquals(App.model.getCircle_url(), Screens.next().getStringExtra("url"));
        tap(root(list), "申请加入");
        // The row's button opens a popup whose confirm button has the same text.
        Screens.click(Screens.popup(), "申请加入");
        Screens.await(list::isFinishing);
        assertEquals("申请加入成功", Screens.toast());
        assertTrue(circle.get("applies").toString().contains("\"member_id\":\"" + Store.str(me, "_id") + "\""));
    }

    @Test
    public void U48_createACircleAndShareItsInviteCode() {
        JsonObject me = login();
        CreateCircleActivity create = fromMine("创建部落", CreateCircleActivity.class);
        ((EditText) create.findViewById(R.id.et_circle_name)).setText("老王部落");
        create.findViewById(R.id.tv_create_circle).performClick();
        // The success screen starts only after the create reply, hence awaitNext rather than
        // MineScreens.next.
        CreateCircleSuccessActivity done = awaitNext(CreateCircleSuccessActivity.class);
        // The new circle is taken to be the last one in the store.
        JsonObject circle = BACKEND.store.circles.get(BACKEND.store.circles.size() - 1);
        assertEquals(Store.str(me, "_id"), Store.str(circle, "leader_id"));
        assertTrue(texts(done).contains("恭喜你成功创建 老王部落"));
        done.findViewById(R.id.tv_invite).performClick();
        MyInviteCodeActivity invite = MineScreens.next(MyInviteCodeActivity.class);
        Screens.await(() -> texts(invite).contains(Store.str(circle, "code")));
        invite.findViewById(R.id.tv_copy_code).performClick();
        assertEquals("复制成功", Screens.toast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put the circle's code into the clipboard's first item.
        assertEquals(Store.str(circle, "code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void U49_joinACircleByInviteCode() {
        Screens.loggedIn(BACKEND.store);
        JsonObject circle = create("邀请部落");
        JsonObject me = login();
        MineFragment mine = MineScreens.mineTab();
        tap(mine.getView(), "邀请码入部落");
        View popup = Screens.popup();
        Screens.click(popup, "申请加入");
        // An empty code is refused with a toast; the unknown code and the real one are then sent
        // in turn.
        assertEquals("请输入邀请码", Screens.toast());
        ((EditText) popup.findViewById(R.id.et_code)).setText("ZZZZZZ");
        Screens.click(popup, "申请加入");
        Screens.await(() -> "邀请码无效".equals(Screens.toast()));
        ((EditText) popup.findViewById(R.id.et_code)).setText(Store.str(circle, "code"));
        Screens.click(popup, "申请加入");
        Screens.await(() -> "加入圈子成功".equals(Screens.toast()));
        assertTrue(in(circle, me));
    }

    /** The activity the app starts once a reply has come. */
    private static <T extends Activity> T awaitNext(Class<T> cls) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // getAndSet returns the value it replaces, null at that point, so the round that first
        // gets an intent still yields false and the next round returns true through next.get().
        Screens.await(() -> next.get() != null || next.getAndSet(Screens.next()) != null);
        assertEquals(cls.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(cls, next.get()).setup().get();
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only the rows the RecyclerView currently has as children are searched; no match raises
        // an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void U50_manageCircleMembersAndApplications() {
        JsonObject me = login();
        JsonObject circle = create("管理部落");
        // One member joins outright by the invite code and the other only applies by circle id, so
        // there is one member to remove and one application to approve; nicknames are set on the
        // store records afterward for the lists to show.
        JsonObject member = another(o -> MineModel.getInstance().joinCircle2(Store.str(circle, "code"), o));
        JsonObject applicant = another(o -> MineModel.getInstance().joinCircle(Store.str(circle, "circle_id"), o));
        member.addProperty("nick_name", "成员甲");
        applicant.addProperty("nick_name", "申请人乙");
        MineFragment mine = MineScreens.mineTab();
        MineScreens.drain();
        tap(mine.getView(), "我的部落");
        MyCircleListActivity list = awaitNext(MyCircleListActivity.class);
        Screens.await(() -> texts(list).contains("管理部落"));
        assertTrue(texts(list).contains("邀请"));
        // The more button on the circle's row opens its member list.
        row(list.findViewById(R.id.rlv_my_circle), "管理部落").findViewById(R.id.iv_more).performClick();
        MyCircleMemberListActivity members = MineScreens.next(MyCircleMemberListActivity.class);
        RecyclerView rows = members.findViewById(R.id.rlv_circle_member);
        Screens.await(() -> texts(members).contains("成员甲"));
        // The leader's own row must have no remove button.
        assertEquals(View.GONE, row(rows, "小王").findViewById(R.id.tv_circle_delete).getVisibility());
        row(rows, "成员甲").findViewById(R.id.tv_circle_delete).performClick();
        // Removing a member first asks for confirmation in a dialog.
        Screens.click(Screens.dialogsWith("确定要移除此成员？").get(0), "是");
        Screens.await(() -> !texts(members).contains("成员甲"));
        assertFalse(in(circle, member));

        ((CommonTitleBar) members.findViewById(R.id.title_bar)).getRightTextView().performClick();
        MyCircleAplyListActivity applies = MineScreens.next(MyCircleAplyListActivity.class);
        Screens.await(() -> texts(applies).contains("申请人乙"));
        // Approving must change the row to the approved state and add the applicant to the
        // circle's members.
        tap(root(applies), "同意");
        Screens.await(() -> texts(applies).contains("已同意"));
        assertTrue(in(circle, applicant));
    }
}
