/*
 * Serializable data holder for one home-screen card: a background image, a game type, a random
 * target and an award. Each setter returns this, so a card can be built in one chain.
 * MainItemFactory.fillRandomTarget sets index, targetIndex and targetResId together, which keeps
 * them consistent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;

import java.io.Serializable;

public class MainItem implements Serializable {
    public static int DEFAULT_VERSION = 1;

    /**
     * Position of the chosen prefix in MainItemFactory.TARGET_PREFIXES; fillRandomTarget sets it
     * to a value from 0 to 5.
     */
    private int index;
    private int targetIndex;
    private int bgResId;
    /**
     * Resource name built as a prefix plus targetIndex, for example fruit_target_7; it is a name,
     * not a numeric id.
     */
    private String targetResId;
    /**
     * gameType has no getter, so it can be read back only through toString.
     */
    private int gameType;

    private Award award;

    public MainItem setBgResId(int bgResId) {
        this.bgResId = bgResId;
        return this;
    }

    public MainItem setGameType(int gameType) {
        this.gameType = gameType;
        return this;
    }

    public MainItem setIndex(int index) {
        this.index = index;
        return this;
    }

    public MainItem setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
        return this;
    }

    public MainItem setAward(Award pickRandomAward) {
        this.award = pickRandomAward;
        return this;
    }

    public Award getAward() {
        return award;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getIndex() {
        return index;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public String getTargetResId() {
        return targetResId;
    }

    @Override
    public String toString() {
        return "MainItem{" +
                "index=" + index +
                ", targetIndex=" + targetIndex +
                ", bgResId=" + bgResId +
                ", targetResId='" + targetResId + '\'' +
                ", gameType=" + gameType +
                ", award=" + award +
                '}';
    }

    public MainItem setTargetResId(String targetResId) {
        this.targetResId = targetResId;
        return this;
    }
}
