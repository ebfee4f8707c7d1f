/*
 * Reply whose "data" object Gson maps to the nested SyncInfo type, alongside an integer under
 * "ret". getData returns the parsed SyncInfo, and toString prints it together with ret.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class SyncInfoResponse extends BaseResponse {

    public static class SyncInfo {

        public int getValue() {
            throw null;
        }
    }

    @SerializedName("data")
    private SyncInfo data;

    @SerializedName("ret")
    private int ret;

    public SyncInfo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SyncInfoRespond{" +
                "data=" + data +
                ", ret=" + ret +
                '}';
    }
}
