// Stand-in for CornerMarkView: a view that draws a corner mark background and writes its text along the band.
package com.droidworker.cornermarkviewlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.droidworker.cornermarkviewlib.CornerMarkLocation;
import com.droidworker.cornermarkviewlib.drawable.TrapezoidMarkDrawable;

public class CornerMarkView extends AppCompatTextView {
    private static final int DEFAULT_MARK_COLOR = Color.parseColor("#E53935");

    private TrapezoidMarkDrawable markDrawable;
    private CornerMarkLocation location = CornerMarkLocation.LEFT_TOP;

    public CornerMarkView(Context context) {
        this(context, null);
    }

    public CornerMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }

    /**
     * A mark drawable of the given type for the given corner, sized to this view.
     */
    public TrapezoidMarkDrawable getMarkDrawable(int type, CornerMarkLocation location) {
        this.location = location;
        TrapezoidMarkDrawable drawable = new TrapezoidMarkDrawable();
        // the trapezoid is the only type there is
        int side = Math.max(Math.min(getWidth(), getHeight()), 1);
        drawable.setColor(DEFAULT_MARK_COLOR);
        drawable.setLongSide(side / 2);
        drawable.setShortSide(side / 4);
        return drawable;
    }

    public void setMarkBackground(TrapezoidMarkDrawable drawable) {
        markDrawable = drawable;
        setBackground(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (markDrawable == null || location != CornerMarkLocation.LEFT_TOP) {
            super.onDraw(canvas);
            return;
        }
        // the text runs along the band, centred on its middle line
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float center = markDrawable.getBandCenter() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.save();
        canvas.rotate(-45, center, center);
        canvas.drawText(getText().toString(), center, center - (metrics.ascent + metrics.descent) / 2f, paint);
        canvas.restore();
    }
}
