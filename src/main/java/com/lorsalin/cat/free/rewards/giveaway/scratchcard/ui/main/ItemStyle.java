/*
 * Holds display settings for one item: corner radius, stroke colour and width, text colour and
 * width as ints, plus a background drawable and a click listener, all read through getters.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ItemStyle {
    private int cornerRadius;
    private int strokeColor;
    private int strokeWidth;
    private int textColor;
    private int width;

    /**
     * Kept as a GradientDrawable so callers can shape it from the radius and stroke values.
     */
    private GradientDrawable background;
    private View.OnClickListener clickListener;

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getWidth() {
        return width;
    }

    public GradientDrawable getBackground() {
        return background;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
