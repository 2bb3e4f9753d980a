package com.lm.sqi.alertview;

/**
 * Window销毁监听者
 */
public interface OnDismissListener {

    /**
     * 每次窗口销毁会通知调用的方法
     *
     * @param o 当前销毁的Object
     */
    void onDismiss(Object o);
}
