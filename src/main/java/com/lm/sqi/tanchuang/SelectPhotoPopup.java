/*
 * Shows a bottom popup with three rows: camera, gallery and cancel. The camera and gallery rows
 * both go through open, which closes the popup and launches PictureSelector with cropping and
 * compression on, the crop frame from aspectRatio() and a request code that tells the activity
 * which source the picture came from. A subclass changes only the crop shape, by overriding
 * aspectRatio().
 */
package com.lm.sqi.tanchuang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.sqi.information.widget.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup to take a photo or pick one, cropped square (the avatar). The activity receives
 * the picture in onActivityResult: request code 10086 from the camera, 10087 from the gallery,
 * each with its cropped file (getCutPath).
 */
public class SelectPhotoPopup extends BottomPopupView {

    /**
     * Public so that the host activity's onActivityResult can compare requestCode against them.
     */
    public static final int REQUEST_CAMERA = 10086;
    public static final int REQUEST_GALLERY = 10087;

    private final Activity activity;

    public SelectPhotoPopup(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The selector is created from the stored activity, not from the popup, so the result goes
        // to that activity's onActivityResult.
        layout.addView(item("拍照", () -> open(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()), REQUEST_CAMERA)));
        // Single selection keeps the gallery to one picture, matching the single crop that
        // follows.
        layout.addView(item("从相册选择", () -> open(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE), REQUEST_GALLERY)));
        layout.addView(item("取消", this::dismiss));
        addView(layout);
    }

    /**
     * Width and height of the crop frame; the avatar is square.
     */
    protected int[] aspectRatio() {
        return new int[]{1, 1};
    }

    /**
     * The popup is dismissed before the picker opens so it is not left over the picker.
     * aspectRatio() is read on every call, so an override applies; NewSelectPhotoPopup gives a
     * 16:10 frame.
     */
    private void open(PictureSelectionModel model, int requestCode) {
        dismiss();
        int[] ratio = aspectRatio();
        model.imageEngine(new PictureSelectorConfig.GlideEngine())
                .isEnableCrop(true)
                .withAspectRatio(ratio[0], ratio[1])
                .isCompress(true)
                .forResult(requestCode, R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    private TextView item(String text, Runnable action) {
        TextView view = new TextView(getContext());
        // 14dp converted to pixels and truncated; at density 3 this is 42 pixels on every side.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}
