/*
 * Single no-argument callback for a spec-selection button press.
 */
package com.lm.sqi.mall.dialog.listener;

public interface  OnSelecSpecListener {
    /**
     * 跳转到选择规格页面
     */
    void selecSpecButton();

}
