/*
 * Builds the loading popup's content in code rather than from a layout: a vertical, centred box
 * holding a spinner above a line of text, with every size given in dp and turned into pixels by
 * the screen density.
 */
package com.lm.sqi.component_base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup: a spinner over the given text, on a dark rounded box in the middle of the screen.
 */
public class MyLoadingPopup extends CenterPopupView {

    private final String text;

    public MyLoadingPopup(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        // Converts dp to pixels; at density 2.0, the 18 dp padding becomes 36 px and the 8 dp
        // corner radius becomes 16 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (18 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque, so the white text stays readable over whatever
        // screen lies beneath.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(getContext()));
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(textView);
        addView(box);
    }
}
