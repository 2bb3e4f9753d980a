// Stand-in for lib_zxing's CaptureActivity: a phone without a QR scanner, so it returns at once that nothing was decoded.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /**
     * Result extras: result_type 1 with the decoded result_string, or 2 when decoding failed.
     */
    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(RESULT_TYPE, RESULT_FAILED);
        result.putExtra(RESULT_STRING, "");
        setResult(RESULT_OK, result);
        finish();
    }
}
