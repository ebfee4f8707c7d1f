/*
 * Serializable holder for one banner card: two image URLs and two text lines, which
 * CrazyBannerItem.setData reads. The fields start as null and are filled only through the setters,
 * with no checks. toString lists all four values.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.widget;

import java.io.Serializable;

public class CrazyBannerItemModel implements Serializable {
    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    @Override
    public String toString() {
        return "CrazyBannerItemModel{" +
                "url1='" + url1 + '\'' +
                ", url2='" + url2 + '\'' +
                ", content1='" + content1 + '\'' +
                ", content2='" + content2 + '\'' +
                '}';
    }

    /**
     * url1 and url2 feed the two avatar images, content1 and content2 the two text lines, in that
     * pairing.
     */
    private String url1;
    private String url2;

    private String content1;
    private String content2;
}
