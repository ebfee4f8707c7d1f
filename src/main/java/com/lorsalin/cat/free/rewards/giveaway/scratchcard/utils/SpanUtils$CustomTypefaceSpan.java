package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

class SpanUtils$CustomTypefaceSpan extends TypefaceSpan {
    private Typeface typeface;

    protected SpanUtils$CustomTypefaceSpan() {
        super((String)null);
    }

    private void applyTypeface(Paint paint, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        Typeface typeface2 = paint.getTypeface();
        int style = typeface2 == null ? 0 : typeface2.getStyle();
        // Fake the bold/italic styles that the new typeface does not provide itself
        int style2 = style & (~typeface.getStyle());
        if ((style2 & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((style2 & 2) != 0) {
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
