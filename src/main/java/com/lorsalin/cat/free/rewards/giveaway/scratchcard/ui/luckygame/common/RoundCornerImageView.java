package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import android.content.Context;
import android.util.AttributeSet;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.RoundImageView;

/**
 * An image view with rounded corners, as used by the lucky game banners.
 */
public class RoundCornerImageView extends RoundImageView {

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
