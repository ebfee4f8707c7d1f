/*
 * Response whose only readable value is apply_ts. ret and status are parsed but appear only in
 * toString, where apply_ts is labelled "appleTs".
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class CashPutWdResponse extends BaseResponse {

    @SerializedName("ret")
    private int ret;

    @SerializedName("status")
    private int status;

    @SerializedName("apply_ts")
    private long applyTs;

    public long getApplyTs() {
        return this.applyTs;
    }

    @Override
    public String toString() {
        return "CashPutWdResponse{" +
                "ret=" + ret +
                ", status=" + status +
                ", appleTs=" + applyTs +
                '}';
    }
}
