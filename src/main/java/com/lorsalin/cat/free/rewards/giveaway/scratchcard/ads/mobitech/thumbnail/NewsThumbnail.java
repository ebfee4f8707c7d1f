/*
 * Serializable holder for a thumbnail's URL, height and width, all kept as strings and set only
 * through setters; toString prints them under the label Thumbnails.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech.thumbnail;

import java.io.Serializable;

public class NewsThumbnail implements Serializable {
    private String url;
    private String height;
    private String width;

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Thumbnails{" +
                "url='" + url + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                '}';
    }
}
