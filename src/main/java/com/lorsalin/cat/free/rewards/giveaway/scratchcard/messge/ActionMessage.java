package com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge;

import com.google.gson.annotations.SerializedName;

/**
 * The action a push message carries, parsed from its "content" JSON: type picks the action
 * (1013 opens cash crazy, 1011 the offer wall), title and content are the notification's text.
 */
public class ActionMessage {

    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
