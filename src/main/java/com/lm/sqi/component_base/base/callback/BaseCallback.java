/*
 * Callback with no arguments and no result, invoked through call().
 */
package com.lm.sqi.component_base.base.callback;

public interface BaseCallback {
    void call();
}
