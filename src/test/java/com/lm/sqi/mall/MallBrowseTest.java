package com.lm.sqi.mall;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MallBrowseTest extends AppTest {

    @Test
    public void probe() {
        JPTabMainActivity a = Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
        try { await(() -> false); } catch (AssertionError e) { }
        System.out.println("TEXTS " + texts(a));
    }
}
