package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns pages like a card flipped around its vertical axis: the page stays in place, rotates, and
 * only its front half of the turn is visible.
 */
public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float rotation = 180f * position;
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(rotation);
        page.setAlpha(Math.abs(rotation) > 90f ? 0f : 1f);
    }
}
