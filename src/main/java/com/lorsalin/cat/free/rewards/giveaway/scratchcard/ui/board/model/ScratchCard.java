/*
 * Holds one card's display data and play state: the large image name, the small image names with
 * the target image in slot targetIndex, an award, a result, and winning, used and free flags. The
 * card owns its small-image list. The constructor and setSmallRes copy into it, while getSmallRes
 * returns the live list, so changes made through it show up on the card.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Scratch card model.
 */
public class ScratchCard implements Serializable {
    private String largeImg;
    private String targetImg;
    /**
     * Created here and never replaced, so setSmallRes can clear and refill it, and a list obtained
     * earlier from getSmallRes stays attached to the card.
     */
    private List<String> smallRes = new ArrayList<>();

    private Award arwad;
    private CardResult result;

    private boolean isWinning;
    /**
     * When the card comes from buildScratchCards, this is the slot in smallRes that holds
     * targetImg. setTargetIndex does not move the image.
     */
    private int targetIndex;
    private boolean isUsed;
    private boolean isFree;
    private int index;

    public ScratchCard(List<String> smallRes, int targetIndex,
                       String largeImg, String targetImg) {
        setSmallRes(smallRes);
        this.targetIndex = targetIndex;
        this.largeImg = largeImg;
        this.targetImg = targetImg;
    }

    public void setWinning(boolean winning) {
        isWinning = winning;
    }

    /**
     * Clearing first makes a repeat call replace the list rather than add to it. Passing
     * getSmallRes() itself clears the source before copying, which leaves the list empty.
     */
    public void setSmallRes(List<String> smallRes) {
        this.smallRes.clear();
        this.smallRes.addAll(smallRes);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public void setArwad(Award arwad) {
        this.arwad = arwad;
    }

    public void setResult(CardResult result) {
        this.result = result;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public Award getArwad() {
        return arwad;
    }

    public String getLargeImg() {
        return largeImg;
    }

    public CardResult getResult() {
        return result;
    }

    public List<String> getSmallRes() {
        return smallRes;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public boolean isWinning() {
        return isWinning;
    }

    @Override
    public String toString() {
        return "ScratchCard{" +
                "largeImg='" + largeImg + '\'' +
                ", targetImg='" + targetImg + '\'' +
                ", smallRes=" + smallRes +
                ", arwad=" + arwad +
                ", result=" + result +
                ", isWinning=" + isWinning +
                ", targetIndex=" + targetIndex +
                ", isUsed=" + isUsed +
                ", isFree=" + isFree +
                ", index=" + index +
                '}';
    }
}
