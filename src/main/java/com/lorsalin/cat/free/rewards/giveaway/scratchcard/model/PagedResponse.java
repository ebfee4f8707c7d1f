/*
 * Paged list reply. Gson reads the page count from "page_total", an integer under "wwd", and the
 * CashModel list under "data". getResult returns that list, which is null if the key is absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PagedResponse extends BaseResponse {

    @SerializedName("page_total")
    private int pageTotal;

    @SerializedName("wwd")
    private int wwd;

    @SerializedName("data")
    private ArrayList<CashModel> result;

    public ArrayList<CashModel> getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "CashModel{" +
                "wwd=" + wwd +
                ", pageTotal=" + pageTotal +
                ", result=" + result +
                '}';
    }
}
