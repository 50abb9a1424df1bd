package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a card or product: where it goes and what kind of link it is.
 */
public class LinkEntity {
    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
