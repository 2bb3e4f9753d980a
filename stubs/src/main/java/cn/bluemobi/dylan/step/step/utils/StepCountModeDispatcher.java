// Stand-in for the step module's StepCountModeDispatcher: asks the device for a step-counter sensor.
package cn.bluemobi.dylan.step.step.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StepCountModeDispatcher {

    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }
}
