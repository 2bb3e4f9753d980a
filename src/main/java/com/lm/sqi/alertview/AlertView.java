/*
 * Builds the whole alert in the constructor and hands it to a Dialog that show() opens. A title
 * and message appear only when they are non-empty. The buttons go in one horizontal row: the
 * cancel button first, then the red destructive buttons, then the blue other buttons. Each button
 * gets its position when it is built, and each click first calls the listener and then dismisses.
 */
package com.lm.sqi.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style alert: a title, a message and a row of buttons. The buttons are the destructive ones
 * (red) then the others, numbered from 0 in that order; the cancel button reports -1. Any button
 * closes the alert after the listener has run.
 */
public class AlertView {

    public enum Style {
        Alert
    }

    /**
     * The only state kept after construction; each button's click handler dismisses this same
     * dialog.
     */
    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches are ignored, so only a button closes the alert. If cancel
        // is null and both arrays are null or empty, the row has no buttons and nothing in this
        // class can close the dialog.
        dialog.setCancelable(false);
        // Sizes below are dp multiplied by density, e.g. at density 3 the corner radius is 12 × 3
        // = 36 px and the padding is 16 × 3 = 48 px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        panel.setBackground(background);
        int padding = (int) (16 * density);
        // TextUtils.isEmpty treats both null and "" as absent, so no view is added for them.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(context, title, 17, Color.BLACK);
            tvTitle.setPadding(padding, padding, padding, 0);
            panel.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = text(context, msg, 14, Color.DKGRAY);
            tvMsg.setPadding(padding, padding / 2, padding, padding);
            panel.addView(tvMsg);
        }

        // The two lists stay index-aligned, and the index becomes the reported position, e.g.
        // destructive {"Delete"} and others {"Save","Share"} give Delete 0, Save 1, Share 2.
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (destructive != null) {
            for (String name : destructive) {
                names.add(name);
                colors.add(Color.parseColor("#FF3B30"));
            }
        }
        if (others != null) {
            for (String name : others) {
                names.add(name);
                colors.add(Color.parseColor("#007AFF"));
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        // Only null is checked here, so an empty cancel string still adds a blank button reporting
        // -1.
        if (cancel != null) {
            buttons.addView(button(context, cancel, Color.parseColor("#007AFF"), -1, onItemClickListener, padding), weight());
        }
        // Runs after the cancel button, so cancel sits leftmost while the positions still start at
        // 0 with the first destructive name.
        for (int i = 0; i < names.size(); i++) {
            buttons.addView(button(context, names.get(i), colors.get(i), i, onItemClickListener, padding), weight());
        }
        panel.addView(buttons);

        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window lets the rounded white panel show its corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is fixed at 270 dp (540 px at density 2), and the height wraps the content.
            window.setLayout((int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(Context context, String name, int color, int position,
                            OnItemClickListener listener, int padding) {
        TextView view = text(context, name, 16, color);
        // Three quarters of the padding above and below, e.g. 48 px padding gives 36 px.
        view.setPadding(0, padding * 3 / 4, 0, padding * 3 / 4);
        view.setOnClickListener(v -> {
            // Inside the lambda, this is the AlertView. A null listener still lets the click
            // dismiss.
            if (listener != null) listener.onItemClick(this, position);
            dialog.dismiss();
        });
        return view;
    }

    /**
     * Zero width with weight 1 splits the row equally among all buttons, e.g. three buttons each
     * get a third.
     */
    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    public void show() {
        dialog.show();
    }
}
