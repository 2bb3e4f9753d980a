package com.lm.sqi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.bluemobi.dylan.step.step.service.StepService;

/**
 * Screen on and off, registered by JPTabMainActivity. When the screen comes back on, the step
 * counter service is started again in case the system stopped it while the phone slept; starting
 * a running service changes nothing.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    private static final String TAG = "ScreenStatusReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            try {
                context.startService(new Intent(context, StepService.class));
            } catch (RuntimeException e) {
                // The system refuses to start services for an app in the background.
                Log.w(TAG, "step service not restarted", e);
            }
        }
    }
}
