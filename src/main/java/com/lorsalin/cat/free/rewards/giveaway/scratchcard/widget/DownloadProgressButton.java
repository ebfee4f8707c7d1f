/*
 * Draws a pill-shaped bar with Canvas calls alone: a grey track and, while downloading, an orange
 * fill whose width follows progress between min and max, with the count centred on top. Every
 * setter stores its value and calls invalidate, so the next onDraw shows it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar that shows "progress/max" on top. In STATE_NORMAL only the empty bar is
 * drawn; in STATE_DOWNLOADING the filled part and the count show.
 */
public class DownloadProgressButton extends View {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int maxProgress = 100;
    private int minProgress = 0;
    private float progress;
    private int state = STATE_NORMAL;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#FF9800"));
        textPaint.setColor(Color.parseColor("#212121"));
        // Text size is in pixels, so the density factor makes this 14dp; a density of 2 gives
        // 28px.
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /**
     * Kept within [minProgress, maxProgress].
     */
    public void setProgress(float progress) {
        this.progress = Math.max(minProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius turns both ends of the bar into semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (state != STATE_DOWNLOADING) {
            return;
        }
        int range = maxProgress - minProgress;
        // Share of the range filled: with min 0, max 200 and progress 50 it is 0.25, so a 400px
        // wide view fills 100px. An empty or inverted range fills nothing.
        float fraction = range > 0 ? (progress - minProgress) / range : 0f;
        if (fraction > 0) {
            rect.set(0, 0, getWidth() * fraction, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        // ascent is negative and descent positive, so subtracting their average from the middle
        // puts the text's visual centre on the bar's centre.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The count drops the fraction: progress 49.8 of 100 shows as "49/100".
        canvas.drawText((int) progress + "/" + maxProgress, getWidth() / 2f, baseline, textPaint);
    }
}
