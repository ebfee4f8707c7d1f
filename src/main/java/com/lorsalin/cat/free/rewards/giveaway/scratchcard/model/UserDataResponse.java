/*
 * Reply with a boolean under "ret". It has no getter, so only toString exposes it, and a missing
 * key leaves it false.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class UserDataResponse extends BaseResponse {

    @SerializedName("ret")
    private boolean ret;

    @Override
    public String toString() {
        return "UserDataResult{" +
                "ret=" + ret +
                '}';
    }
}
