package com.lm.sqi.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.mine.adapter.JLMessageDialogAdapter;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;

import java.util.List;

/**
 * The app's small centred dialogs: the daily sign-in reminder, the pay type choice and the prize
 * draw result. Each is built in code on a white rounded panel.
 */
public class WinDialog {

    public interface OnSureListener {
        void confirmClick();
    }

    public interface OnSure2Listener {
        /**
         * @param type the chosen pay type: "1" WeChat, "2" Alipay
         */
        void confirmClick(String type);
    }

    public interface OnListClickListener {
        /**
         * @param position the tapped row's position
         * @param nickname the tapped row's nickname
         */
        void confirmClick(String position, String nickname);
    }

    /**
     * Reminds that today's sign-in is still open; "去签到" closes the dialog and calls the
     * listener, "取消" only closes it.
     */
    public static void qianDaoDialog(Activity activity, String signDay, OnSureListener listener) {
        Dialog dialog = newDialog(activity);
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, "签到提醒", 18, "#333333"));
        panel.addView(text(activity, "已连续签到" + (signDay == null ? "0" : signDay) + "天，今天还未签到", 15, "#666666"));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(button(activity, "取消", "#999999", v -> dialog.dismiss()), weight());
        buttons.addView(button(activity, "去签到", "#FF4546", v -> {
            dialog.dismiss();
            if (listener != null) listener.confirmClick();
        }), weight());
        panel.addView(buttons);
        show(dialog, panel);
    }

    /**
     * Lets the user choose how to pay; the choice closes the dialog and reaches the listener.
     */
    public static void payTypeDialog(Activity activity, OnSure2Listener listener) {
        Dialog dialog = newDialog(activity);
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, "选择支付方式", 18, "#333333"));
        panel.addView(button(activity, "微信支付", "#333333", v -> {
            dialog.dismiss();
            if (listener != null) listener.confirmClick("1");
        }));
        panel.addView(button(activity, "支付宝支付", "#333333", v -> {
            dialog.dismiss();
            if (listener != null) listener.confirmClick("2");
        }));
        panel.addView(button(activity, "取消", "#999999", v -> dialog.dismiss()));
        show(dialog, panel);
    }

    /**
     * Shows the draw result: the message and the winners with avatar and nickname. Tapping a
     * winner reports the row; "确定" closes the dialog.
     */
    public static void showJXiangDialog(Activity activity, String str, List<DuoBaoMessageBean.DataBean> data, OnListClickListener listener) {
        Dialog dialog = newDialog(activity);
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, str, 16, "#333333"));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        JLMessageDialogAdapter adapter = new JLMessageDialogAdapter(data);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) listener.confirmClick(String.valueOf(position), data.get(position).getNick_name());
        });
        recyclerView.setAdapter(adapter);
        panel.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 240)));
        panel.addView(button(activity, "确定", "#FF4546", v -> dialog.dismiss()));
        show(dialog, panel);
    }

    private static Dialog newDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private static LinearLayout panel(Activity activity) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(activity, 16);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(activity, 10));
        panel.setBackground(background);
        return panel;
    }

    private static TextView text(Activity activity, String text, int sp, String color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        int padding = dp(activity, 8);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private static TextView button(Activity activity, String text, String color, View.OnClickListener listener) {
        TextView view = text(activity, text, 16, color);
        int padding = dp(activity, 12);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(listener);
        return view;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private static void show(Dialog dialog, View content) {
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (content.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }
}
