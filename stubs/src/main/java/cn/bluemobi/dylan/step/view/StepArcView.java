// Stand-in for the step module's StepArcView: an arc filled by the share of the target reached, with the step count in its middle.
package cn.bluemobi.dylan.step.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class StepArcView extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int total;
    private int current;

    public StepArcView(Context context) {
        this(context, null);
    }

    public StepArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#212121"));
    }

    /**
     * @param total   the day's target
     * @param current the steps taken
     */
    public void setCurrentCount(int total, int current) {
        this.total = total;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float inset = arcPaint.getStrokeWidth();
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);

        arcPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        float share = total > 0 ? Math.min(1f, (float) current / total) : 0f;
        if (share > 0) {
            arcPaint.setColor(Color.parseColor("#FF9800"));
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * share, false, arcPaint);
        }

        textPaint.setTextSize(size / 5f);
        canvas.drawText(String.valueOf(current), getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(size / 12f);
        canvas.drawText("目标 " + total, getWidth() / 2f, getHeight() / 2f + size / 6f, textPaint);
    }
}
