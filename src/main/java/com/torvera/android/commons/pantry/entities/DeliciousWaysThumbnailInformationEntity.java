package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail of a recommended delicious-ways recipe.
 */
public class DeliciousWaysThumbnailInformationEntity {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
