/*
 * Holds a media reference with a URL, a MIME type and a size. Width and height are kept as strings
 * here, and only the URL has a getter.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailSimilarRecipeMediaEntity {
    @SerializedName("height")
    private String height;

    @SerializedName("mime_type")
    private String mimeType;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private String width;

    public String getUrl() {
        return url;
    }
}
