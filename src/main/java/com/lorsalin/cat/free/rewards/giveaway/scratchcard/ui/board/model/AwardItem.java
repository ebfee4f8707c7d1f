/*
 * Serializable board item with two ways to build it: from an image name with a target flag, or
 * from a numeric value with an image resource id. Fields the chosen constructor does not set keep
 * Java defaults (null, false or 0).
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife.ClickCounter;

import java.io.Serializable;

public class AwardItem implements Serializable {
    private String img;
    private boolean isTarget;
    private int type;
    private int imgRes;
    private float value;
    private ClickCounter raffle;

    public AwardItem(String img, boolean isTarget, int type) {
        this.img = img;
        this.isTarget = isTarget;
        this.type = type;
    }

    /**
     * On this path img stays null and isTarget false until setIsTarget is called; the imgrres
     * parameter fills imgRes.
     */
    public AwardItem(int type, float value, int imgrres) {
        this.type = type;
        this.value = value;
        this.imgRes = imgrres;
    }

    public void setIsTarget(boolean isTarget) {
        this.isTarget = isTarget;
    }

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public int getImgRes() {
        return imgRes;
    }

    public ClickCounter getRaffle() {
        return raffle;
    }

    public float getValue() {
        return value;
    }

    public boolean isTarget() {
        return isTarget;
    }
}
