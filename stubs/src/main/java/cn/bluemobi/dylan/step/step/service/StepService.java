// Stand-in for the step module's StepService: a bound service on a phone without a step sensor, so today's count stays 0.
package cn.bluemobi.dylan.step.step.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.bluemobi.dylan.step.step.bean.StepData;
import cn.bluemobi.dylan.step.step.utils.DbUtils;

public class StepService extends Service {
    private final StepBinder binder = new StepBinder();
    private int steps;

    @Override
    public void onCreate() {
        super.onCreate();
        // today's row, as the step pages read it
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (DbUtils.getQueryByWhere(StepData.class, "today", new String[]{today}).isEmpty()) {
            DbUtils.insert(new StepData(today, String.valueOf(steps)));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The callback gets today's count now; with no sensor it never changes.
     */
    public void registerCallback(UpdateUiCallBack callback) {
        callback.updateUi(steps);
    }

    public interface UpdateUiCallBack {
        void updateUi(int stepCount);
    }

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }
}
