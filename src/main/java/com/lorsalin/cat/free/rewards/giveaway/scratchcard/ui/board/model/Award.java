/*
 * Serializable award with a type code, a float amount that can be changed after construction, and
 * an isReal flag that starts false and is exposed only through toString.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model;

import java.io.Serializable;

public class Award implements Serializable {

    private int type;
    private float awradValue;

    private boolean isReal;

    public Award(int type, float awradValue) {
        this.type = type;
        this.awradValue = awradValue;
    }

    public void setIsReal(boolean isReal) {
        this.isReal = isReal;
    }

    public int getType() {
        return type;
    }

    public float getAwradValue() {
        return awradValue;
    }

    @Override
    public String toString() {
        return "Award{" +
                "type=" + type +
                ", awradValue=" + awradValue +
                ", isReal=" + isReal +
                '}';
    }

    public void setAwradValue(float awradValue) {
        this.awradValue = awradValue;
    }
}
