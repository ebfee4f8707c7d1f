/*
 * A plain value holder for one news document: a parser fills it through the setters, and
 * afterwards only the title, click URL, image URL and count can be read back. It is Serializable,
 * so an item can be put into a Bundle or Intent as a whole.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech.thumbnail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One news document of the news feed, as LuckyNewsActivity parses it.
 */
public class NewsItem implements Serializable {
    /**
     * These fields only have setters in this class, so whatever is stored in them can't be read
     * through the class's own methods.
     */
    private String impressionImageUrl;
    private String title;
    private String description;
    private String clickUrl;
    private String originalUrl;
    private String author;
    private String authorLogo;
    private String imageUrl;
    private String originalImageUrl;
    /**
     * setThumbnails stores the list it is given, so later changes to that list show up in the
     * item.
     */
    private ArrayList<NewsThumbnail> thumbnails;
    /**
     * Nothing in this class assigns count, so a newly built item reports 0.
     */
    private int count;

    public void setImpressionImageUrl(String impressionImageUrl) {
        this.impressionImageUrl = impressionImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorLogo(String authorLogo) {
        this.authorLogo = authorLogo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }

    public void setThumbnails(ArrayList<NewsThumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getCount() {
        return count;
    }
}
