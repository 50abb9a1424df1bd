/*
 * Gson model of a banner, read-only after parsing because it offers getters and no setters.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BannerEntity {
    @SerializedName("alt_text")
    private String altText;

    /**
     * Gson leaves this false when is_external is absent from the JSON.
     */
    @SerializedName("is_external")
    private boolean isExternal;

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("click_url")
    private String clickUrl;

    @SerializedName("position")
    private String position;

    public String getAltText() {
        return altText;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getPosition() {
        return position;
    }

    public boolean isExternal() {
        return isExternal;
    }
}
