/*
 * Draws a square, ring-shaped progress indicator. A full background circle is drawn first, then a
 * foreground arc that starts at the top and covers progress percent of 360°. Colours default to
 * resources, can be overridden by XML attributes and are changed later through the setters, which
 * also update the paints. Stroke width and arc bounds are recomputed from the view's width on
 * every draw.
 */
package com.bridaro.mobilemaster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.bridaro.mobilemaster.R;

@StabilityInferred(parameters = 0)
public final class CircleRingProgressView extends View {

    public final Paint bgPaint;
    public final Paint progressPaint;
    public final RectF arcBounds;
    public final float sweepAngle=360f;
    /**
     * Read as a percent in onDraw, so 25 gives a 90° arc.
     */
    public int progress=50;
    public int progressBgColor=0;
    public int progressColor=0;

    /**
     * Mask 6 has the 2-bit set, so attrs is forced to null.
     */
    public CircleRingProgressView(final Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    /**
     * Mask 4 leaves the 2-bit clear, so attrs reaches the three-argument constructor.
     */
    public CircleRingProgressView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // bit 2 of defaultsMask drops attrs; the style attribute is always 0
    public CircleRingProgressView(final Context context, final AttributeSet attrs, final int defaultsMask, final int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public CircleRingProgressView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resource colours are read first so that the XML attributes below can override them.
        this.progressBgColor = ContextCompat.getColor(context, R.color.progressBgColor);
        this.progressColor = ContextCompat.getColor(context, R.color.progressColor);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Round caps give the progress arc rounded ends.
        final Paint bgStroke = new Paint(1);
        bgStroke.setStyle(Paint.Style.STROKE);
        bgStroke.setStrokeCap(Paint.Cap.ROUND);
        this.bgPaint = bgStroke;
        final Paint progressStroke = new Paint(1);
        progressStroke.setStyle(Paint.Style.STROKE);
        progressStroke.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = progressStroke;
        this.arcBounds = new RectF();

        // attribute
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleRingProgressView, 0, 0);
        // The recycle in finally returns the TypedArray even if reading a colour throws.
        try {
             this.progressBgColor = a.getColor(R.styleable.CircleRingProgressView_progressBgColor, this.progressBgColor);
            this.progressColor = a.getColor(R.styleable.CircleRingProgressView_progressColor, this.progressColor);
        } finally {
            a.recycle();
        }

        // Colours are applied only after the attributes are resolved, so the paints hold the final
        // values.
        bgPaint.setColor(progressBgColor);
        progressPaint.setColor(progressColor);
    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one seventh of the width, so a 140px view gets a 20px ring.
        final float strokeWidth = (float)this.getWidth() / 7f;
        this.bgPaint.setStrokeWidth(strokeWidth);
        this.progressPaint.setStrokeWidth(strokeWidth);
        final float viewEdgePadding = strokeWidth / (float)2;
        // The stroke is centred on the arc path, so insetting by half its width keeps the ring
        // inside the view. At 140px the bounds run from 10 to 130.
        this.arcBounds.set(viewEdgePadding, viewEdgePadding, (float)this.getWidth() - viewEdgePadding, (float)this.getHeight() - viewEdgePadding);
        canvas.drawArc(this.arcBounds, 0.0F, this.sweepAngle - 0.0F, false, this.bgPaint);
        // Starting at -90° puts the arc's start at 12 o'clock. The sweep is progress/100 × 360, so
        // 50 draws 180° clockwise.
        canvas.drawArc(this.arcBounds, -90.0F, (float)this.progress / 100.0F * (this.sweepAngle - 0.0F), false, this.progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides take the smaller measured size, which keeps the bounds square and the ring
        // circular.
        final int min = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.setMeasuredDimension(min, min);
    }

    public final void setProgress(final int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public final void setProgressBgColor(final int progressBgColor) {
        this.progressBgColor = progressBgColor;
        // onDraw reads the paints rather than these fields, so the paint must be updated here
        // before invalidate triggers a redraw.
        this.bgPaint.setColor(progressBgColor);
        this.invalidate();
    }

    public final void setProgressColor(final int progressColor) {
        this.progressColor = progressColor;
        this.progressPaint.setColor(progressColor);
        this.invalidate();
    }
}
