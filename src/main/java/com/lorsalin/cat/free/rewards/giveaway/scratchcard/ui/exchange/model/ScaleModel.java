/*
 * Holder for one float scale value, fixed at construction with no setter.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model;

public class ScaleModel {

    private float scale;

    public ScaleModel(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

}
