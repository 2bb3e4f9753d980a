/*
 * Single-method callback that receives two string values when invoked.
 */
package com.lm.sqi.component_base.base.callback;

public interface Callback2 {
    void callback(String val1,String val2);
}
