// Stand-in for ATools' AView (com.gushenge.atools.util.AView), a Kotlin class whose companion Java reaches as AView.Companion.
package com.gushenge.atools.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AView {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /** Colours the status bar; darkFont gives dark icons and text for a light colour. */
        public void setStatusBar(Activity activity, boolean darkFont, int color) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
