package com.lm.sqi.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the order tests: a member, clicks by shown text, the next screen. */
final class OrderTests {

    private OrderTests() {
    }

    /** Logs in a new member (token issued by the store) and returns it. */
    static JsonObject login(Store store) {
        String id = store.nextId();
        JsonObject member = new JsonObject();
        member.addProperty("_id", id);
        member.addProperty("mobile", Screens.newMobile());
        store.members.put(id, member);
        store.tokens.put("token" + id, id);
        App.model.setAccess_token("token" + id);
        return member;
    }

    /** Clicks the view showing exactly this text (or its nearest clickable parent). */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the latest dialog, which must be showing. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The intent started last, which must open this class. */
    static Intent started(Class<?> cls) {
        Intent intent = Screens.next();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity started once replies have come, which must open this class (if given). */
    static Intent awaitStarted(Class<?> cls) {
        Intent[] next = new Intent[1];
        Screens.await(() -> (next[0] = Screens.next()) != null);
        if (cls != null) {
            assertEquals(cls.getName(), next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** The activity started last, which must be of this class, started from its intent. */
    static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    static List<String> texts(View view) {
        return Screens.texts(view);
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    static List<String> list(String... items) {
        return new ArrayList<>(List.of(items));
    }
}
