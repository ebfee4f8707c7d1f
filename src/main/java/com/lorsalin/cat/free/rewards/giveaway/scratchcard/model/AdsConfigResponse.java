/*
 * Response holding two AdsConfigModel blocks, read from the "organic" and "non-organic" keys, on
 * top of the BaseResponse fields. Either getter returns null when its key is absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class AdsConfigResponse extends BaseResponse {

    @SerializedName("organic")
    private AdsConfigModel organicConfig;

    @SerializedName("non-organic")
    private AdsConfigModel nonOrganicConfig;

    public AdsConfigModel getNonOrganicConfig() {
        return this.nonOrganicConfig;
    }

    public AdsConfigModel getOrganicConfig() {
        return this.organicConfig;
    }

    @Override
    public String toString() {
        return "AdsConfigResponse{" +
                "organicConfig=" + organicConfig +
                ", nonOrganicConfig=" + nonOrganicConfig +
                '}';
    }
}
