/*
 * Robolectric tests of PublishNewsActivity: publishing from its first tab and the member's history
 * on its second tab. They reuse NewsTest's login and newsTab, which put the member and token
 * straight into the test backend's store. The tests check the input checks in the order the screen
 * applies them, the sugar charged on the backend member, and that the history holds only the
 * logged-in member's posts. The @After hook clears the token.
 */
package com.lm.sqi.information;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.information.activity.PublishNewsActivity;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.bean.PublishResult;
import com.lm.sqi.information.mvp.model.NewsModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N4 publish a news post and N5 my publish history: PublishNewsActivity's two tabs. */
public class PublishNewsTest extends AppTest {

    @After
    public void logout() {
        // Stored settings outlive a test, so the token is blanked for the next one.
        App.model.setAccess_token("");
    }

    /** The publish screen as the news tab's send icon and the mine menu open it. */
    private static PublishNewsActivity open() {
        // The same "title" extra that the news tab's send icon passes, which
        // N4_publishNewsWithPicture checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishNewsActivity.class).putExtra("title", "用户发布");
        return Robolectric.buildActivity(PublishNewsActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the tab at this index of the screen's tab strip. */
    private static void tab(Activity activity, int index) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.xtl_layout)).getChildAt(0)).getChildAt(index).performClick();
    }

    /**
     * Reads the history adapter's data, not its rows, so entries off screen are counted too.
     */
    private static List<NewsEntity> history(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_news);
        return ((com.lm.sqi.information.adapter.NewsPublishHistoryAdapter) list.getAdapter()).getData();
    }

    @Test
    public void N4_publishNewsWithPicture() throws IOException {
        JsonObject me = NewsTest.login(50);
        FragmentActivity host = NewsTest.newsTab();
        host.findViewById(R.id.ivSend).performClick();
        Intent intent = Screens.next();
        assertEquals("用户发布", intent.getStringExtra("title"));
        // The publish screen is built from the intent the send icon recorded.
        PublishNewsActivity activity = Robolectric.buildActivity(PublishNewsActivity.class, intent).setup().get();
        // The wait ends once the member's balance of 50 has loaded.
        await(() -> texts(activity).contains("我的糖果：50"));
        assertTrue(texts(activity).containsAll(List.of("用户发布", "我要发布", "我的发布历史")));

        // the picture comes back from the gallery as a file
        activity.findViewById(R.id.iv_img).performClick();
        // The image tap starts a pick activity for a result. Robolectric records it so the test
        // can answer it.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small file in the cache directory stands for the chosen picture.
        File picture = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Answering with RESULT_OK and the file's URI takes the same path as a real gallery
        // choice.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();

        type(activity, R.id.et_content, "周末去西溪湿地看芦花");
        type(activity, R.id.et_desc, "西溪");
        type(activity, R.id.et_sugar, "20");
        // Content, description and a sugar of 20 pass every check, so the post is sent.
        activity.findViewById(R.id.tv_publish).performClick();
        await(() -> "发布成功，扣除20糖果".equals(Screens.toast()));
        // The backend member object is changed in place, so 50 minus 20 leaves 30.
        assertEquals(30, me.get("sugar").getAsInt());

        // the screen turns to the history, which holds the post with its picture
        await(() -> texts(activity).contains("周末去西溪湿地看芦花"));
        assertTrue(texts(activity).contains("已发布"));
        // The picture was uploaded, so the entry's image URL points at the test backend's upload
        // path.
        assertTrue(history(activity).get(0).getImgUrl().startsWith(BACKEND.baseUrl + "img/upload"));
    }

    @Test
    public void N4_checksBeforeSending() {
        JsonObject me = NewsTest.login(50);
        PublishNewsActivity activity = open();
        await(() -> texts(activity).contains("我的糖果：50"));
        // The checks run in order. With no content, the content check answers first.
        activity.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入内容", Screens.toast());

        type(activity, R.id.et_content, "春茶上市");
        type(activity, R.id.et_sugar, "5");
        activity.findViewById(R.id.tv_publish).performClick();
        // Five is below the minimum of ten.
        assertEquals("糖果不能少于10", Screens.toast());

        type(activity, R.id.et_sugar, "十个");
        activity.findViewById(R.id.tv_publish).performClick();
        // Non-numeric sugar is rejected before the balance is compared.
        assertEquals("请输入正确的糖果数量", Screens.toast());

        type(activity, R.id.et_sugar, "60");
        activity.findViewById(R.id.tv_publish).performClick();
        // A sugar of 60 is more than the balance of 50.
        assertEquals("糖果不足", Screens.toast());
        Screens.settle();
        // After the refused attempts settle, the balance is still 50, so no refused attempt
        // charged sugar.
        assertEquals(50, me.get("sugar").getAsInt());
    }

    @Test
    public void N4_refusedWithoutLogin() {
        App.model.setAccess_token("");
        PublishNewsActivity activity = open();
        // With a blank token, the screen reports at once that a login is needed.
        await(() -> "请先登录".equals(Screens.toast()));
    }

    @Test
    public void N5_myPublishHistory() {
        NewsTest.login(100);
        // A one-element array lets the anonymous observer hand its result back to the test method.
        PublishResult[] done = {null};
        // Publishes through the model directly, without the screen, so the history starts with one
        // known post of sugar 10.
        NewsModel.getInstance().publish("西湖边新开的书店", "", null, 10,
                new BaseObserver<BaseResponse<PublishResult>, PublishResult>(null) {
                    @Override
                    protected void onSuccess(PublishResult data) {
                        done[0] = data;
                    }
                });
        // The wait ends when onSuccess has run.
        await(() -> done[0] != null);
        PublishNewsActivity activity = open();
        tab(activity, 1);
        await(() -> texts(activity).contains("西湖边新开的书店"));
        assertTrue(texts(activity).contains("已发布"));
        // Exactly one entry: the post made just above.
        assertEquals(1, history(activity).size());

        // another member has no posts
        NewsTest.login(0);
        // After the second login the new token is in use, so this screen asks for the other
        // member's history.
        PublishNewsActivity other = open();
        tab(other, 1);
        // An empty history shows the "暂无数据" placeholder.
        await(() -> texts(other).contains("暂无数据"));
        assertFalse(texts(other).contains("西湖边新开的书店"));
    }
}
