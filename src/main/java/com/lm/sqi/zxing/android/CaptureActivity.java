package com.lm.sqi.zxing.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * QR scanner. The camera is a device, so this screen only receives the decoded text through
 * handleDecode and hands it back to the caller (MainFragment, MallFragment, request 4369) in the
 * extras they read: result_type 1 with result_string, or result_type 2 when nothing was decoded.
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * Called with the text decoded from a QR code; empty text counts as a failed decode.
     */
    public void handleDecode(String result) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(result)) {
            bundle.putInt("result_type", 2);
        } else {
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
