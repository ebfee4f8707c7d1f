/*
 * App-update description parsed from JSON: a text under "content", a path under "path", and two
 * integer versions under "force_version" and "latest_version". The class only stores and returns
 * these values and makes no comparison itself.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    @SerializedName("content")
    private String content;

    @SerializedName("path")
    private String path;

    @SerializedName("force_version")
    private int forceVersion;

    @SerializedName("latest_version")
    private int latestVersion;

    public String getContent() {
        return content;
    }

    public int getForceVersion() {
        return forceVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // The two integer versions are printed inside single quotes, so a forceVersion of 12
        // appears as forceVersion='12'.
        return "UpdateModel{" +
                "content='" + content + '\'' +
                ", path='" + path + '\'' +
                ", forceVersion='" + forceVersion + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                '}';
    }
}
