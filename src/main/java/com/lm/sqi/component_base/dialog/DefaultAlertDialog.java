/*
 * Creates nothing until builder() runs, then builds a vertical panel with a hidden title, a hidden
 * message, a thin divider and a row of two hidden buttons. Each setter fills one part and makes it
 * visible. The two button setters also recompute the divider between the buttons. builder() must
 * come before any setter, show() or dismiss(), since they all use the views and dialog it creates.
 */
package com.lm.sqi.component_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog with a title, a message and up to two buttons. builder() makes the dialog; the
 * setters fill it and return this, show() and dismiss() open and close it. A button does not
 * close the dialog by itself: its listener does.
 */
public class DefaultAlertDialog {

    private final Context context;
    /**
     * Null until builder(). Calling a setter, show() or dismiss() earlier throws a
     * NullPointerException.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View buttonLine;

    public interface OnClickListenerAlertDialog {
        void onClick(View view, Dialog dialog);
    }

    public DefaultAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Truncates toward zero, e.g. 270 dp at density 2.75 is 742.5, giving 742 px.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public DefaultAlertDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setMinimumWidth(dp(270));

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setPadding(dp(16), dp(16), dp(16), 0);
        // Starts GONE and takes no space until setTitle runs. The message and both buttons work
        // the same way.
        tvTitle.setVisibility(View.GONE);
        layout.addView(tvTitle);

        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(15);
        tvMsg.setTextColor(Color.parseColor("#333333"));
        tvMsg.setPadding(dp(16), dp(12), dp(16), dp(16));
        tvMsg.setVisibility(View.GONE);
        layout.addView(tvMsg);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // The divider is 1 raw pixel high, not 1 dp, so it stays one pixel at any density.
        layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button(Color.parseColor("#666666"));
        btnPos = button(Color.parseColor("#F54546"));
        buttonLine = new View(context);
        buttonLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        buttonLine.setVisibility(View.GONE);
        // Negative on the left, divider, then positive. Weight 1 splits two visible buttons into
        // halves, and a single visible button fills the row because GONE children take no space.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(46), 1));
        layout.addView(buttons);

        // Cancelable keeps Dialog's default, so back press closes it without any button listener
        // running.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return this;
    }

    private TextView button(int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setVisibility(View.GONE);
        return view;
    }

    public DefaultAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public DefaultAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public DefaultAlertDialog setPositiveButton(String text, OnClickListenerAlertDialog listener) {
        btnPos.setText(text);
        btnPos.setVisibility(View.VISIBLE);
        // The positive listener receives the dialog so it can dismiss it. A null listener leaves
        // the click doing nothing.
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, dialog);
            }
        });
        updateButtonLine();
        return this;
    }

    public DefaultAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setVisibility(View.VISIBLE);
        // The negative listener is a plain View.OnClickListener with no dialog reference, so
        // closing needs a call to dismiss(). A second call replaces the text and listener.
        btnNeg.setOnClickListener(listener);
        updateButtonLine();
        return this;
    }

    /**
     * Shows the vertical divider only when both buttons are visible, so one button never has a
     * line beside it.
     */
    private void updateButtonLine() {
        boolean both = btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE;
        buttonLine.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
