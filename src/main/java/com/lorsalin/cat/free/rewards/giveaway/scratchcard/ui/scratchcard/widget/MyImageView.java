/*
 * An AppCompatImageView subclass with no behaviour of its own. Its three constructors pass
 * straight through, so it can be built in code or inflated from XML.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base image view of the scratch layer.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
