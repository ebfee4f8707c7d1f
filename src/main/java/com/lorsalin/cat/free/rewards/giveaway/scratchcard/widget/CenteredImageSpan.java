/*
 * Image span whose draw places the drawable around the vertical middle of the text line instead of
 * on the baseline.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // All values are ints, so the midpoint uses integer division before the float offset; e.g.
        // y = 100, ascent = -40, descent = 10 gives 85, and a bounds bottom of 40 gives 85 - 26 =
        // 59.
        int transY = (int) ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom * 0.65f);
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
