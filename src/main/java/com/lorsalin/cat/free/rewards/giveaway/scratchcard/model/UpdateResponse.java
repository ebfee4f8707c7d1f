/*
 * BaseResponse subclass whose "data" object becomes an UpdateModel, returned by getModel. It is
 * null when the reply has no "data" key.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse extends BaseResponse {

    @SerializedName("data")
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public String toString() {
        return "UpdateBean{" +
                "model=" + model +
                '}';
    }
}
