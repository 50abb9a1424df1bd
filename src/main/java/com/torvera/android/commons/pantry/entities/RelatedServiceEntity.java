/*
 * Gson builds one listed service from JSON, and callers read it through the getters. No field is
 * set anywhere else, so each value is whatever the API sent, or null or false when a key is
 * missing.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A service related to the app (another app or a web page), as the API lists it. */
public class RelatedServiceEntity {

    @SerializedName("type")
    private String type;
    @SerializedName("section")
    private String section;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("content_url")
    private String contentUrl;
    @SerializedName("market_url")
    private String marketUrl;
    /**
     * The field is named isNew, so its getter is isNew() rather than isIsNew(). The JSON key
     * is_new reaches the field through the annotation, not through the field name.
     */
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("pattern")
    private String pattern;

    public String getType() {
        return type;
    }

    public String getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getPattern() {
        return pattern;
    }
}
