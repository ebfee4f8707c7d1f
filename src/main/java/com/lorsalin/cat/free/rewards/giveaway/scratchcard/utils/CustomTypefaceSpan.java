/*
 * A TypefaceSpan that puts its typeface field on the paint whenever text is measured or drawn.
 * While that field is null, it leaves the paint untouched.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

class CustomTypefaceSpan extends TypefaceSpan {
    private Typeface typeface;

    protected CustomTypefaceSpan() {
        super((String)null);
    }

    private void applyTypeface(Paint paint, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Fake the bold/italic styles that the new typeface does not provide itself
        int fakeStyle = oldStyle & (~typeface.getStyle());
        // Keeps only the styles the old paint had and the new typeface lacks. For example, old
        // BOLD_ITALIC (3) over a bold typeface (1) gives 3 & ~1 = 2, ITALIC, so only the skew is
        // added.
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.getShader();
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        this.applyTypeface(textPaint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        this.applyTypeface(paint, this.typeface);
    }
}
