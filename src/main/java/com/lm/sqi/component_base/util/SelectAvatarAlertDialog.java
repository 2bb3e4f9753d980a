/*
 * Bottom sheet that asks the host activity to start a camera or gallery activity for result. A
 * camera shot is written straight into a file created before launch, while a gallery pick is
 * copied into a new file. cameraFile and cameraUri carry the camera target from takePhoto to
 * onActivityResult, so the same dialog object must receive the forwarded result.
 */
package com.lm.sqi.component_base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom dialog to choose an avatar: take a photo or pick one from the gallery. The host activity
 * forwards onActivityResult here; the chosen image is handed to the listener as a file in the
 * cache folder "avatar" and its uri.
 */
public class SelectAvatarAlertDialog extends Dialog {

    /**
     * Request codes the host passes back through onActivityResult; they must not clash with the
     * host's own request codes.
     */
    private static final int REQUEST_CAMERA = 2001;
    private static final int REQUEST_GALLERY = 2002;
    /**
     * Must match a FileProvider authority declared for the app, with a path that covers the cache
     * avatar folder, or getUriForFile fails.
     */
    private static final String AUTHORITY = "com.lm.sqi.fileprovider";

    private final Activity activity;
    private SelectAvatarListener selectAvatarListener;
    private File cameraFile;
    private Uri cameraUri;

    public interface SelectAvatarListener {
        void selectAvatarSuccess(File file, Uri uri);
    }

    public SelectAvatarAlertDialog(Context context) {
        super(context);
        // The context must be an Activity, since results come back through its
        // startActivityForResult; any other context fails this cast.
        this.activity = (Activity) context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item("拍照", this::takePhoto));
        layout.addView(item("从相册选择", this::pickPhoto));
        layout.addView(item("取消", this::dismiss));
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        // A transparent window background, bottom gravity and full width make the white list sit
        // flush against the bottom edge of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView item(String text, Runnable action) {
        TextView view = new TextView(getContext());
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        view.setOnClickListener(v -> action.run());
        return view;
    }

    public void setSelectAvatarListener(SelectAvatarListener listener) {
        this.selectAvatarListener = listener;
    }

    private File newAvatarFile() {
        File dir = new File(activity.getCacheDir(), "avatar");
        dir.mkdirs();
        // The millisecond timestamp gives each capture or pick its own file; mkdirs simply returns
        // false when the folder already exists.
        return new File(dir, "avatar_" + System.currentTimeMillis() + ".jpg");
    }

    private void takePhoto() {
        dismiss();
        cameraFile = newAvatarFile();
        cameraUri = FileProvider.getUriForFile(activity, AUTHORITY, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Grants the camera app write access to the content uri, which it needs in order to store
        // the photo in cameraFile.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickPhoto() {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Only results of this dialog's own requests are handled; others are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || selectAvatarListener == null) {
            return;
        }
        // The length check skips a camera that returned OK without writing the photo.
        if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.length() > 0) {
            selectAvatarListener.selectAvatarSuccess(cameraFile, cameraUri);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            Uri uri = data.getData();
            File file = newAvatarFile();
            // Copies the picked content in 8 KB chunks, and an IO error returns without calling
            // the listener. The listener gets the gallery's own uri, not a uri for the copy.
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            selectAvatarListener.selectAvatarSuccess(file, uri);
        }
    }
}
