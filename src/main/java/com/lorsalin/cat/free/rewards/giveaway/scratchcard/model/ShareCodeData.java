/*
 * Serializable pair of integers parsed from the JSON keys "id" and "ivee_order". The snake_case
 * field is read through getIveeOrder, and each value defaults to 0 when its key is absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareCodeData implements Serializable {

    @SerializedName("ivee_order")
    private int ivee_order;

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public int getIveeOrder() {
        return ivee_order;
    }

    @Override
    public String toString() {
        return "ShareCodeData{" +
                "id=" + id +
                ", ivee_order=" + ivee_order +
                '}';
    }
}
