package com.lm.sqi.newa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lm.sqi.base.App;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the promotion and service tests. */
final class NewaTests {

    private NewaTests() {
    }

    /** Logs in a new member with this phone, with a token the store issued. */
    static JsonObject login(backend.Store store, String mobile) {
        String id = store.nextId();
        JsonObject member = new JsonObject();
        member.addProperty("_id", id);
        member.addProperty("mobile", mobile);
        store.members.put(id, member);
        store.tokens.put("token" + id, id);
        App.model.setAccess_token("token" + id);
        return member;
    }

    /** The screen as the home page starts it: a plain intent for its class. */
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The texts of the views with this id under root, in layout order. */
    static List<String> column(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getId() == id) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The content of the popup window on screen that holds a view of this id. */
    static View popup(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root.isShown() && root.findViewById(id) != null) {
                return root;
            }
        }
        throw new AssertionError("no popup");
    }

    static boolean shown(int id) {
        try {
            return popup(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps the shown row at this position of a list or grid. */
    static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** The intent started last, which must open this class. */
    static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity started last, which must be of this class, started from its intent. */
    static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }
}
