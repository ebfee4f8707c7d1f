/*
 * Serializable user-progress record read from JSON: two long timestamps under
 * "golden_freeze_start_time" and "scratch_used_time", and an int under "scratch_count". Both
 * timestamps have setters and getters, so they can be changed after parsing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDataModel implements Serializable {

    @SerializedName("golden_freeze_start_time")
    private long goldenFreezeStartTime;

    @SerializedName("scratch_used_time")
    private long scratchUsedTime;

    /**
     * Has no getter or setter, so scratchCount is read only by toString, and it stays 0 when the
     * key is missing.
     */
    @SerializedName("scratch_count")
    private int scratchCount;

    public void setGoldenFreezeStartTime(long goldenFreezeStartTime) {
        this.goldenFreezeStartTime = goldenFreezeStartTime;
    }

    public void setScratchUsedTime(long scratchUsedTime) {
        this.scratchUsedTime = scratchUsedTime;
    }

    public long getGoldenFreezeStartTime() {
        return goldenFreezeStartTime;
    }

    public long getScratchUsedTime() {
        return scratchUsedTime;
    }

    @Override
    public String toString() {
        return "UserDataModel{" +
                "goldenFreezeStartTime=" + goldenFreezeStartTime +
                ", scratchUsedTime=" + scratchUsedTime +
                ", scratchCount=" + scratchCount +
                '}';
    }
}
