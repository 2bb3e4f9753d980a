// Stand-in for CornerMarkView's TrapezoidMarkDrawable: a band across the top-left corner, its outer edge cutting the sides at longSide and its inner edge at shortSide.
package com.droidworker.cornermarkviewlib.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TrapezoidMarkDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int longSide;
    private int shortSide;

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setLongSide(int longSide) {
        this.longSide = longSide;
        invalidateSelf();
    }

    public void setShortSide(int shortSide) {
        this.shortSide = shortSide;
        invalidateSelf();
    }

    /**
     * Distance from the corner to the middle of the band along each side.
     */
    public float getBandCenter() {
        return (longSide + shortSide) / 2f;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        path.reset();
        path.moveTo(bounds.left, bounds.top + shortSide);
        path.lineTo(bounds.left + shortSide, bounds.top);
        path.lineTo(bounds.left + longSide, bounds.top);
        path.lineTo(bounds.left, bounds.top + longSide);
        path.close();
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
