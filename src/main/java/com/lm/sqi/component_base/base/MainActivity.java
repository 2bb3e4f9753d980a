/*
 * Bare AppCompatActivity whose onCreate only calls the superclass; it sets no layout.
 */
package com.lm.sqi.component_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
