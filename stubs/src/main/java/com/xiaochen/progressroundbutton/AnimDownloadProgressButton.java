// Stand-in for ProgressRoundButton's AnimDownloadProgressButton: a rounded button that shows its text and, while downloading, a progress fill.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimDownloadProgressButton extends AppCompatTextView {
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    /**
     * These colors are fixed in this stub, whereas the library's button takes its colors from
     * layout attributes.
     */
    private static final int FILL_COLOR = Color.parseColor("#3F7FFF");
    private static final int TRACK_COLOR = Color.parseColor("#D6E2FF");
    private static final int DOWNLOADING_TEXT_COLOR = Color.parseColor("#102040");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = NORMAL;
    private float progress;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setState(int state) {
        this.state = state;
        setTextColor(state == DOWNLOADING ? DOWNLOADING_TEXT_COLOR : Color.WHITE);
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /**
     * Sets the progress (0 to 100) and the text; an empty text shows the percentage instead.
     */
    public void setProgressText(String text, float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        setText(text == null || text.isEmpty() ? (int) this.progress + "%" : text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        if (state == DOWNLOADING) {
            paint.setColor(TRACK_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(FILL_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        } else {
            paint.setColor(FILL_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
