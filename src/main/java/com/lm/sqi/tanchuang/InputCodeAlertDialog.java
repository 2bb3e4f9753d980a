/*
 * Builds the picture-code dialog entirely in code, fetches a picture code from the server and
 * passes the typed text with that picture's key to the positive listener. builder() must run
 * first: it creates every view and the Dialog, and setTitle, setMsg, the button setters, show and
 * dismiss all use fields it assigns, so calling them earlier throws a NullPointerException. The
 * codeKey field is shared between loadCode and the positive click, and the click reads whichever
 * key the most recent successful fetch stored. Both buttons start hidden and appear only once
 * their setter has been called.
 */
package com.lm.sqi.tanchuang;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.model.EntranceModel;

/**
 * Asks for the picture code before an SMS code is sent, with the same builder API as
 * DefaultAlertDialog. The picture is fetched from the server for the phone number and purpose
 * (type) given; tapping it fetches a new one. The positive button hands the typed text and the
 * picture's key (img_id) to its listener, which closes the dialog itself.
 */
public class InputCodeAlertDialog {

    private final Context context;
    private final String mobile;
    private final String type;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private EditText etCode;
    private ImageView ivCode;
    private TextView btnNeg;
    private TextView btnPos;
    /**
     * Starts empty, so a positive click before the first fetch succeeds passes "" as the key.
     */
    private String codeKey = "";

    public interface OnClickListenerAlertDialog {
        void onClick(String inputText, String codeKey, Dialog dialog);
    }

    public InputCodeAlertDialog(Context context, String mobile, String type) {
        this.context = context;
        this.mobile = mobile;
        this.type = type;
    }

    /**
     * Multiplies by screen density and truncates toward zero; for example 270 at density 2.75
     * gives 742.5, stored as 742 pixels.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public InputCodeAlertDialog builder() {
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
        layout.addView(tvTitle);

        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(14);
        tvMsg.setTextColor(Color.parseColor("#666666"));
        tvMsg.setPadding(dp(16), dp(4), dp(16), 0);
        tvMsg.setVisibility(View.GONE);
        layout.addView(tvMsg);

        LinearLayout codeRow = new LinearLayout(context);
        codeRow.setGravity(Gravity.CENTER_VERTICAL);
        codeRow.setPadding(dp(16), dp(12), dp(16), dp(16));
        etCode = new EditText(context);
        etCode.setHint("请输入图形验证码");
        etCode.setTextSize(15);
        etCode.setSingleLine();
        etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        // Zero width with weight 1 gives the input field whatever row width is left after the
        // fixed 90dp picture.
        codeRow.addView(etCode, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ivCode = new ImageView(context);
        ivCode.setScaleType(ImageView.ScaleType.FIT_XY);
        ivCode.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Each tap on the picture asks for a new code, which replaces codeKey as well as the
        // image.
        ivCode.setOnClickListener(v -> loadCode());
        codeRow.addView(ivCode, new LinearLayout.LayoutParams(dp(90), dp(36)));
        layout.addView(codeRow);

        LinearLayout buttons = new LinearLayout(context);
        btnNeg = button(Color.parseColor("#666666"));
        btnPos = button(Color.parseColor("#F54546"));
        // Both buttons have zero width and weight 1, so they split the row equally; a button left
        // GONE takes no space, and the visible one then fills the row.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(46), 1));
        layout.addView(buttons);

        dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The first picture is requested as soon as the views exist, before show(), so the reply
        // can arrive before or after the dialog appears.
        loadCode();
        return this;
    }

    /**
     * Fetches a new picture code; its key replaces the previous one.
     */
    private void loadCode() {
        // Only onSuccess is handled here, so a failed fetch leaves the previous key and picture in
        // place.
        EntranceModel.getInstance().getImageCode(new CodeEntity("", mobile, type), new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entity) {
                // The key is overwritten on every success, so the typed text has to match the
                // latest picture and earlier keys are no longer passed on.
                codeKey = entity.getResult_data().getImg_id();
                ImageLoaderHelper.getInstance().load(context, entity.getResult_data().getImg_url(), ivCode);
            }
        });
    }

    private TextView button(int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(color);
        // Hidden by default; setPositiveButton or setNegativeButton makes its button visible.
        view.setVisibility(View.GONE);
        return view;
    }

    public InputCodeAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * An empty message hides the message line.
     */
    public InputCodeAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        // Both null and "" hide the line, while text made only of spaces still shows it.
        tvMsg.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public InputCodeAlertDialog setPositiveButton(String text, OnClickListenerAlertDialog listener) {
        btnPos.setText(text);
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                // The input is trimmed, so " ab3 " arrives as "ab3"; nothing here dismisses the
                // dialog, which is why the dialog object is handed over.
                listener.onClick(etCode.getText().toString().trim(), codeKey, dialog);
            }
        });
        return this;
    }

    public InputCodeAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setVisibility(View.VISIBLE);
        // The listener is attached unchanged and nothing here closes the dialog, so the caller has
        // to call dismiss() itself; with a null listener the button shows but does nothing.
        btnNeg.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
