/*
 * Gson model for one ad configuration block. Its fields are bound by @SerializedName to snake_case
 * JSON keys and exposed through read-only getters. It implements Serializable, so it can pass
 * through Java serialization.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsConfigModel implements Serializable {

    /**
     * Gson leaves any int field at 0 when its key is missing from the JSON.
     */
    @SerializedName("closeresult_inter_count_limit")
    private int closeresultInterCountLimit;

    /**
     * This deprecated field has no getter; it shows up only in toString. Its old and new variants
     * below do have getters.
     */
    @SerializedName("closeresult_inter_freeze_time")
    @Deprecated
    private int closeresultInterFreezeTime;

    @SerializedName("rv_upper_limit")
    private int rvUpperLimit;
    @SerializedName("rv_change_inter_count")
    private int rvChangeInterCount;
    /**
     * These two fields keep snake_case Java names, but Gson binds them by annotation, so renaming
     * the Java fields is harmless as long as the annotations stay.
     */
    @SerializedName("closeresult_inter_freeze_time_new")
    private int closeresult_inter_freeze_time_new;
    @SerializedName("closeresult_inter_freeze_time_old")
    private int closeresult_inter_freeze_time_old;

    public int getCloseresultInterCountLimit() {
        return this.closeresultInterCountLimit;
    }

    public int getCloseresultInterFreezeTimeOld() {
        return this.closeresult_inter_freeze_time_old;
    }

    public int getCloseresultInterFreezeTimeNew() {
        return this.closeresult_inter_freeze_time_new;
    }

    public int getRvChangeInterCount() {
        return this.rvChangeInterCount;
    }

    public int getRvUpperLimit() {
        return this.rvUpperLimit;
    }

    @Override
    public String toString() {
        return "AdsConfigModel{" +
                "closeresultInterFreezeTime=" + closeresultInterFreezeTime +
                ", closeresultInterCountLimit=" + closeresultInterCountLimit +
                ", rvUpperLimit=" + rvUpperLimit +
                ", rvChangeInterCount=" + rvChangeInterCount +
                ", closeresult_inter_freeze_time_new=" + closeresult_inter_freeze_time_new +
                ", closeresult_inter_freeze_time_old=" + closeresult_inter_freeze_time_old +
                '}';
    }
}
