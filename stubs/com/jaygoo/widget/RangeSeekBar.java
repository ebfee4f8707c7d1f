// Stand-in for RangeSeekBar (com.jaygoo.widget), not the real library, which no registry here
// serves: written from this app's calls only (setStepsDrawable, setRange, setProgress). A plain
// view that draws a track, its filled part up to the progress, and the step images spaced evenly
// along it. It takes no touch input.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mSteps = new ArrayList<>();
    private float mMin = 0;
    private float mMax = 100;
    private float mProgress = 0;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStepsDrawable(List<Integer> stepsDrawableIds) {
        mSteps.clear();
        if (stepsDrawableIds != null) {
            mSteps.addAll(stepsDrawableIds);
        }
        invalidate();
    }

    /**
     * A max that is not above min is taken as given in this stub, unlike the library's
     * RangeSeekBar, which throws IllegalArgumentException; onDraw then leaves the track unfilled.
     */
    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        invalidate();
    }

    public void setProgress(float value) {
        mProgress = value;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int left = h / 2;
        int right = getWidth() - h / 2;
        float cy = h / 2f;
        mPaint.setStrokeWidth(h / 4f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, mPaint);
        float span = mMax - mMin;
        float ratio = span <= 0 ? 0 : Math.max(0, Math.min(1, (mProgress - mMin) / span));
        mPaint.setColor(Color.rgb(255, 160, 0));
        canvas.drawLine(left, cy, left + (right - left) * ratio, cy, mPaint);
        int count = mSteps.size();
        for (int i = 0; i < count; i++) {
            Drawable d = getContext().getDrawable(mSteps.get(i));
            if (d == null) {
                continue;
            }
            int x = count == 1 ? left : left + (right - left) * i / (count - 1);
            d.setBounds(x - h / 2, 0, x + h / 2, h);
            d.draw(canvas);
        }
    }
}
