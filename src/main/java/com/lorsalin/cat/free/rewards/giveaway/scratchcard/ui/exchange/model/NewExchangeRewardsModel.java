/*
 * Serializable group of exchange options shown under a title and an image URL. Nothing here sets
 * the fields, so they are filled from outside, and the getters only read them back.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewExchangeRewardsModel implements Serializable {
    private String title;
    private String imgUrl;

    private ArrayList<ExchangeRewardsModel> data;

    /**
     * Returns the stored list itself, so changes made through it change this object; it is null
     * when no list was set.
     */
    public ArrayList<ExchangeRewardsModel> getData() {
        return data;
    }

    public String getImgUrl() {
        return imgUrl;
    }
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "NewExchangeRewardsModel{" +
                "title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", data=" + data +
                '}';
    }
}
