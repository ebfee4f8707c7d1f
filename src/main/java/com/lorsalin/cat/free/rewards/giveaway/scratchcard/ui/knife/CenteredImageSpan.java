/*
 * Image span that draws its drawable vertically centred in the line and reports line metrics sized
 * to the drawable, so a tall icon makes the line taller instead of overflowing it. draw and
 * getSize both read the same drawable bounds.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class CenteredImageSpan extends ImageSpan {
    CenteredImageSpan(Context context, @DrawableRes final int resourceId, final int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(@NonNull final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, @NonNull final Paint paint) {
        final Drawable drawable = getDrawable();
        // Centres the drawable in the line box, taking bounds.bottom as its height: top 0, bottom
        // 60 and a 40 px drawable give (60 - 40) / 2 + 0 = 10.
        final int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Sets the line metrics so the drawable sits vertically centred on the text.
     */
    @Override
    public int getSize(@NonNull final Paint paint, final CharSequence text, final int start, final int end, @Nullable final Paint.FontMetricsInt fm) {
        final Drawable drawable = getDrawable();
        final Rect bounds = drawable.getBounds();

        // fm is null when the caller only wants the width, so the metrics are changed only when
        // they are supplied.
        if (fm != null) {
            final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            final int fontHeight = fmPaint.bottom - fmPaint.top;
            final int drHeightHalf = (bounds.bottom - bounds.top) / 2;
            final int fontQuarter = fontHeight / 4;
            final int below = drHeightHalf - fontQuarter;
            // The line reaches half the drawable plus a quarter font height above the baseline: a
            // 40 px drawable and a 32 px font give ascent -28 and descent 12, 40 px in all.
            fm.top = fm.ascent = -(drHeightHalf + fontQuarter);
            fm.bottom = below;
            fm.descent = below;
        }

        // The advance width is the right edge of the bounds.
        return bounds.right;
    }
}
