/*
 * Callback that receives a dialog and a string result from it.
 */
package com.lm.sqi.mall.dialog;

import android.app.Dialog;

public interface OnDialogClickListener<D extends Dialog>
{
    void onDialogClick(D dialog, String result);
}
