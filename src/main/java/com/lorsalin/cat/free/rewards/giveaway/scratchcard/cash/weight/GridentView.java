/*
 * Fills its bounds with a rounded rectangle painted in a vertical gradient of seven evenly spaced
 * colors. onSizeChanged builds the gradient and rectangle from the new size and sets the corner
 * radius. onDraw only paints what that step stored, so nothing visible is drawn before the first
 * size change with a non-zero width.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GridentView extends View {

    private Paint paint;
    private RectF rect;
    private int radius;
    private LinearGradient gradient;

    public GridentView(Context context) {
        this(context, null);
    }

    public GridentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing();
    }

    private void initDrawing() {
        paint = new Paint();
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape is painted before super.onDraw, so anything the base view draws lands on top
        // of it.
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gradient and bounds are rebuilt on every size change with a non-zero width, so they
        // follow the current height and bounds.
        if (w != 0) {
            int[] color =
                new int[] {Color.parseColor("#ffffff"), Color.parseColor("#fdff35"), Color.parseColor("#ffeb58"),
                    Color.parseColor("#ffd015"), Color.parseColor("#ffd017"), Color.parseColor("#ffffff"),
                    Color.parseColor("#ffea21"),};

            gradient = new LinearGradient(0, 0, 0, h, color, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            rect.set(0, 0, w, h);
        }
        // The radius is recomputed on every size change, including one with zero width. 8dp at
        // density 2.75 gives 22.0, cast to 22; at density 1.5 it gives 12.
        radius = (int) toPixels(8);
    }


    /**
     * dp 转 px
     *
     * @param pixelValue dp 值
     * @return 转换后的 px 值 不会四舍五入
     */
    public float toPixels(float pixelValue) {
        // Reads the system display density, not the density from this view's context.
        return pixelValue * Resources.getSystem().getDisplayMetrics().density;
    }
}
