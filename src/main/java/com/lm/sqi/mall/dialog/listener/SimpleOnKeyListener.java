/*
 * Handles the Back key for a dialog in one of three fixed ways, chosen by the int stored at
 * construction. The factory methods map to those ints: 0 dismisses the dialog and finishes the
 * activity, 1 only dismisses, and 2 does nothing. In every one of these cases the Back event is
 * consumed. Other keys are not handled and are left to the dialog.
 */
package com.lm.sqi.mall.dialog.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class SimpleOnKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Set to 0, 1 or 2 by the factories. The public constructor accepts any int, and any value
     * other than 0 or 1 behaves like 2.
     */
    private int onKeyType;
    private Activity activity;

    public SimpleOnKeyListener(Activity activity, int key) {
        this.onKeyType = key;
        this.activity = activity;
    }

    public static SimpleOnKeyListener dismissNotKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 1);
    }
    public static SimpleOnKeyListener dismissKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 0);
    }

    public static SimpleOnKeyListener notDismissNotKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 2);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog is dismissed before the activity is finished, so it is closed before its
            // owning activity goes away.
            if (onKeyType == 0) {
                dialog.dismiss();
                activity.finish();
            } else if (1 == onKeyType) {
                dialog.dismiss();
            }
            // Returning true stops the dialog's own Back handling, so even with type 2 the dialog
            // stays open.
            return true;
        }
        // Non-Back keys return false, so the dialog processes them normally.
        return false;
    }
}
