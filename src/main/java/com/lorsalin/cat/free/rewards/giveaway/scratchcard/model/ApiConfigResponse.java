/*
 * Same layout as AdsConfigResponse, but with ApiConfigModel blocks. getApiConfigModel is the
 * "organic" block and getNonApiConfigModel the "non-organic" one; each is null when its key is
 * missing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class ApiConfigResponse extends BaseResponse {

    @SerializedName("organic")
    private ApiConfigModel apiConfigModel;

    @SerializedName("non-organic")
    private ApiConfigModel nonApiConfigModel;

    public ApiConfigModel getApiConfigModel() {
        return this.apiConfigModel;
    }

    public ApiConfigModel getNonApiConfigModel() {
        return this.nonApiConfigModel;
    }

    @Override
    public String toString() {
        return "ApiConfigResponse{" +
                "apiConfigModel=" + apiConfigModel +
                ", nonApiConfigModel=" + nonApiConfigModel +
                '}';
    }
}
