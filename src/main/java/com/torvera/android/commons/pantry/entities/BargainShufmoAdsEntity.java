package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A text ad of the leaflet service shown on a shop's pages: its text and the page it opens.
 */
public class BargainShufmoAdsEntity {
    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
