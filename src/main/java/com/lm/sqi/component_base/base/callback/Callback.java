/*
 * Single-method callback that receives one string value when invoked.
 */
package com.lm.sqi.component_base.base.callback;

public interface Callback {
    void callback(String val);
}
