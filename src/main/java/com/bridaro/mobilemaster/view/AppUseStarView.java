/*
 * Draws starCount drawables in a row and turns touches into a rating. All sizes and both drawables
 * are read once from the StarView attributes at construction. After that, only checkStarCount
 * changes, and in the shown code only through setCheckStarCount, which clamps the value and
 * redraws.
 */
package com.bridaro.mobilemaster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bridaro.mobilemaster.R;

/**
 * A row of starCount stars; a tap checks the stars up to the one touched, and checkStarCount is
 * the rating.
 */
public final class AppUseStarView extends View {
    private int checkStarCount;
    private final int starCount;
    private final int starWidth;
    private final int starHeight;
    private final int starHorizontalSpace;
    private final Drawable starDrawable;
    private final Drawable checkStarDrawable;

    public AppUseStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        // This value is read unclamped, so an XML count above starCount shows every star checked
        // until the setter is first called.
        checkStarCount = a.getInteger(R.styleable.StarView_checkStarCount, 0);
        starCount = a.getInteger(R.styleable.StarView_starCount, 5);
        starWidth = a.getDimensionPixelSize(R.styleable.StarView_starWidth, 64);
        starHeight = a.getDimensionPixelSize(R.styleable.StarView_starHeight, 64);
        starHorizontalSpace = a.getDimensionPixelSize(R.styleable.StarView_starHorizontalSpace, 0);
        starDrawable = a.getDrawable(R.styleable.StarView_starDrawable);
        checkStarDrawable = a.getDrawable(R.styleable.StarView_checkStarDrawable);
        a.recycle();
    }

    public int getCheckStarCount() {
        return checkStarCount;
    }

    public void setCheckStarCount(int count) {
        // The count is clamped to 0..starCount: with 5 stars, 7 becomes 5 and -2 becomes 0.
        checkStarCount = Math.max(0, Math.min(count, starCount));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; five 64 px stars with 8 px gaps give 5*64 + 4*8
        // = 352 px wide, and the max keeps a zero star count from giving a negative gap total.
        setMeasuredDimension(starCount * starWidth + Math.max(0, starCount - 1) * starHorizontalSpace, starHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            Drawable d = i < checkStarCount ? checkStarDrawable : starDrawable;
            // A missing drawable attribute leaves that star blank but keeps its slot.
            if (d == null) continue;
            int left = i * (starWidth + starHorizontalSpace);
            d.setBounds(left, 0, left + starWidth, starHeight);
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each star owns its width plus the following gap: with 64 px stars and 8 px gaps, x =
            // 150 gives 150/72 = 2, plus 1, so three stars. A drag left of the view still gives 1,
            // and one past the end clamps to all.
            setCheckStarCount((int) (event.getX() / (starWidth + starHorizontalSpace)) + 1);
            // Returning true on DOWN keeps the MOVE events coming, so dragging keeps updating the
            // rating.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
