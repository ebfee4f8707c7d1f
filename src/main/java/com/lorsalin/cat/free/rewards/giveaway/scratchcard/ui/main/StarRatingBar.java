/*
 * Draws five stars from one reused Path and turns a touch position into a whole-star rating from 1
 * to 5. A touch goes through setRating before the listener hears it. onDraw fills every star whose
 * index is below the rating.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars the user taps or drags across to pick a whole-star rating. The listener hears only
 * the user's changes, not setRating.
 */
public class StarRatingBar extends View {

    public interface RatingChangeListener {
        void onRatingChanged(float rating);
    }

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starSpacing;

    private float rating;
    private RatingChangeListener ratingChangeListener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp. At density 2 a star is 64 px and the gap is 16 px.
        float density = getResources().getDisplayMetrics().density;
        starSize = 32 * density;
        starSpacing = 8 * density;
        fillPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#BDBDBD"));
    }

    public void setRatingChangeListener(RatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    public void setRating(float rating) {
        // Clamped to 0..5, but a fraction is kept. onDraw then fills the partial star too, so 3.5
        // lights four stars.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps. At density 2 this is 5*64 + 4*16 = 384 px plus padding, which
        // resolveSize keeps unless the parent's spec limits it.
        int width = (int) Math.ceil(STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star owns its slot plus the gap after it. With a 40 px step, x = 50 gives
            // ceil(1.25) = 2, and x = 35, in the first gap, gives 1.
            int stars = (int) Math.ceil(x / (starSize + starSpacing));
            // Left of the first star gives 0 and past the last gives more than 5, so user ratings
            // stay 1 to 5.
            stars = Math.max(1, Math.min(STAR_COUNT, stars));
            // Fires only when the count changes, so a drag within one star reports once.
            if (stars != rating) {
                setRating(stars);
                if (ratingChangeListener != null) {
                    ratingChangeListener.onRatingChanged(rating);
                }
            }
            // Consuming DOWN lets MOVE and UP reach this view. CANCEL and other actions go to the
            // superclass.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top);
            canvas.drawPath(starPath, i < rating ? fillPaint : emptyPaint);
        }
    }

    private void buildStar(float left, float top) {
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        // Ten points 36 degrees apart, starting straight up, alternate between the outer radius
        // and an inner one at 40% of it.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
