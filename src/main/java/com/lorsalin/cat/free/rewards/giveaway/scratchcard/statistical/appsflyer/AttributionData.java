/*
 * Serializable holder for the install attribution fields that AppsFlyerTracker's conversion
 * callback fills and passes to AppSettings.saveAfInfo. Gson's @SerializedName gives each field the
 * same key the attribution map uses, for example ad_id for afId and is_first_launch for isFirst,
 * so JSON produced by Gson uses those names.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.appsflyer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttributionData implements Serializable {

    //媒体源
    @SerializedName("media_source")
    private String mediaSource;
    //活动名称
    @SerializedName("campaign")
    private String campaign;
    @SerializedName("campaign_id")
    private String campaignId;
    //广告名称
    @SerializedName("adset")
    private String adset;
    @SerializedName("adset_id")
    private String adsetId;
    @SerializedName("af_siteid")
    private String afSiteid;
    //Organic:自然量。Non-organic:非自然量。
    @SerializedName("af_status")
    private String afStatus;
    @SerializedName("af_ad")
    private String afAd;
    /**
     * Filled from the ad_id key of the attribution map.
     */
    @SerializedName("ad_id")
    private String afId;
    /**
     * Being a primitive, it reads false when unset, whereas AppsFlyerTracker defaults it to true
     * before copying.
     */
    @SerializedName("is_first_launch")
    private boolean isFirst;
    /**
     * Filled from the google_advertising_id key; this class writes it only through setGaid.
     */
    @SerializedName("google_advertising_id")
    private String gaid;
    public void setAdset(String adset) {
        this.adset = adset;
    }

    public void setAdsetId(String adsetId) {
        this.adsetId = adsetId;
    }

    public void setAfAd(String afAd) {
        this.afAd = afAd;
    }

    public void setAfId(String afId) {
        this.afId = afId;
    }

    public void setAfSiteid(String afSiteid) {
        this.afSiteid = afSiteid;
    }

    public void setAfStatus(String afStatus) {
        this.afStatus = afStatus;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }


    public String getAdset() {
        return adset;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getAfAd() {
        return afAd;
    }

    public String getAfId() {
        return afId;
    }

    public String getAfSiteid() {
        return afSiteid;
    }

    public String getAfStatus() {
        return afStatus;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getAdsetId() {
        return adsetId;
    }
}
