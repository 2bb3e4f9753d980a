/*
 * Drives the mall's review screens against the in-process backend store that AppTest exposes as
 * BACKEND. M25 gives a logged-in member an order with one goods line and opens the publish screen
 * for that line through its ARouter path. It checks that a short text is refused, then that a
 * longer one is stored as a review and marks the line. M26 opens the review list screen without
 * seeding any reviews and counts the rows it fills.
 */
package com.lm.sqi.order;

import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mall.activity.MallEvaluationActivity;
import com.lm.sqi.mall.activity.MallEvaluationPublishActivity;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M25 reviewing a bought product, M26 the (dormant) review list. */
public class EvaluationTest extends AppTest {

    @Test
    public void M25_reviewABoughtProduct() {
        // login puts the member into store.members and returns that same object, so the nick_name
        // added next is on the stored member.
        JsonObject member = OrderTests.login(BACKEND.store);
        member.addProperty("nick_name", "小王");
        JsonObject order = BACKEND.store.newOrder(member);
        order.addProperty("status", "3");
        JsonObject line = new JsonObject();
        line.addProperty("_id", BACKEND.store.nextId());
        line.addProperty("goods_id", "g4");
        line.addProperty("spec_title", "250g 罐装");
        // Starts at "0" so the check below can see the publish step flip it to "1".
        line.addProperty("is_comment", "0");
        JsonArray goods = new JsonArray();
        goods.add(line);
        order.add("goods", goods);

        // The route carries the goods line's own _id, not the order's or the goods_id.
        ARouter.getInstance().build("/mall/mallEvaluationPublishActivity").withString("_id", Store.str(line, "_id")).navigation();
        MallEvaluationPublishActivity publish = OrderTests.next(MallEvaluationPublishActivity.class);
        EditText content = publish.findViewById(R.id.tv_content);
        // Four characters, below the 15 the toast asks for, so the screen must stay open.
        content.setText("茶叶很香");
        publish.findViewById(R.id.btn_evaluation).performClick();
        assertEquals("内容不低于15字", Screens.toast());
        assertFalse(publish.isFinishing());

        // 22 characters, punctuation included, which clears the 15-character minimum.
        content.setText("茶叶很香，汤色清亮，回甘明显，包装也很用心。");
        ((RatingBar) publish.findViewById(R.id.rating_bar)).setRating(4);
        publish.findViewById(R.id.btn_evaluation).performClick();
        // Publishing replies asynchronously, so the test waits for the screen to close itself
        // before reading the store.
        await(publish::isFinishing);
        assertEquals("1", Store.str(line, "is_comment"));
        JsonArray reviews = BACKEND.store.list("evaluations");
        // The newest review is appended last to the store's list.
        JsonObject review = reviews.get(reviews.size() - 1).getAsJsonObject();
        // The RatingBar's float rating of 4 reaches the store as "4.0".
        assertEquals("4.0", Store.str(review, "star"));
        assertEquals("g4", Store.str(review, "goods_id"));
    }

    @Test
    public void M26_theDormantReviewListFillsTenLocalReviews() {
        ARouter.getInstance().build("/mall/mallEvaluationActivity").navigation();
        MallEvaluationActivity list = OrderTests.next(MallEvaluationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_news);
        // Rows appear only after layout, so the test waits for the first row's text before
        // counting the rows.
        await(() -> texts(list).contains("贵妃雅座0号"));
        assertTrue(texts(list).containsAll(OrderTests.list("所有评价", "152****7894", "2018-11-22")));
        // Exactly ten rows, from a screen that had nothing seeded for it.
        assertEquals(10, rows.getAdapter().getItemCount());
    }
}
