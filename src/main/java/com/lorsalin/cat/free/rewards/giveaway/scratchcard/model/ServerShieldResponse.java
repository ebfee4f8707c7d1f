/*
 * Reply carrying an integer result under "ret" and a country code string under "country_code".
 * Gson leaves ret at 0 and countryCode null when their keys are missing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class ServerShieldResponse extends BaseResponse {

    @SerializedName("ret")
    private int ret;

    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "ServerShieldResponse{" +
                "ret=" + ret +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
