/*
 * Draws the text twice with the same TextPaint: first as a white 2dp outline, then the normal fill
 * on top through TextView's own onDraw. The outline pass repeats TextView's placement of the
 * layout so both passes line up.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text has a white outline, drawn under the normal text.
 */
public class StrokeTextView extends AppCompatTextView {

    private static final int STROKE_COLOR = Color.WHITE;

    private final float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            // The text colour is saved because the outline pass reuses the paint that super.onDraw
            // draws with.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(STROKE_COLOR);
            canvas.save();
            int voffset = 0;
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            // Like TextView, only text shorter than its box and not top-aligned is shifted: with a
            // 100px box and a 40px layout, bottom gravity gives 60 and centre gravity (60 >> 1)
            // gives 30.
            if (gravity != Gravity.TOP && layout.getHeight() < boxHeight) {
                voffset = gravity == Gravity.BOTTOM ? boxHeight - layout.getHeight() : (boxHeight - layout.getHeight()) >> 1;
            }
            // Moves to where TextView draws its layout: past the left compound padding and the top
            // padding, less any scroll.
            canvas.translate(getCompoundPaddingLeft() - getScrollX(), getExtendedPaddingTop() + voffset - getScrollY());
            layout.draw(canvas);
            canvas.restore();
            // Back to fill and the saved colour so super.onDraw paints the normal text over the
            // outline.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
