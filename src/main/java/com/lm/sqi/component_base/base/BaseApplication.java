package com.lm.sqi.component_base.base;

import android.app.Activity;
import android.app.Application;

import cn.bluemobi.dylan.step.step.service.StepService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps itself as the instance, sets up ARouter and the util library, and keeps
 * the list of live activities so that exit() can finish them all.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Activities add themselves in onCreate and remove themselves in onDestroy.
     */
    private final List<Activity> activityList = new ArrayList<>();

    /**
     * The step service bound by WelcomeActivity; null until it is connected.
     */
    public StepService stepService;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ARouter.init(this);
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every activity still in the list. A copy is walked, since finishing one may remove
     * it from the list.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
