/*
 * BaseResponse subclass whose JSON "data" object Gson parses into a CommonStatus, which
 * getCommonStatus returns as is.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class CommonStatusResponse extends BaseResponse {

    @SerializedName("data")
    private CommonStatus commonStatus;

    public CommonStatus getCommonStatus() {
        return commonStatus;
    }
}
