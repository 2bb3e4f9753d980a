package com.lm.sqi.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mall tests. */
final class MallTests {

    private MallTests() {
    }

    /** The texts of the views with this id under root, in layout order. */
    static List<String> column(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, null, out);
        return out;
    }

    /** Clicks the view showing exactly this text, or the nearest parent that takes clicks. */
    static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, 0, text, found);
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found.get(0));
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** A tap, after the looper has run what is due (ButterKnife takes one click per looper turn). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static void collect(View view, int id, String text, List<?> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (text == null && view.getId() == id) {
                ((List<String>) out).add(shown);
            } else if (shown.equals(text)) {
                ((List<View>) out).add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, text, out);
            }
        }
    }

    /** The activity started last, which must be of this class, started from its intent. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent started last, which must open this class. */
    static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

}
