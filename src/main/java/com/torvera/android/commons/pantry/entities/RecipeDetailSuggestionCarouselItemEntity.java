/*
 * Holds one carousel tile: its label, the link it opens and its media. The media is parsed into
 * the shared MediaEntity type, and any of the three is null when absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailSuggestionCarouselItemEntity {

    @SerializedName("label")
    String label;

    @SerializedName("link")
    RecipeDetailSuggestionLinkEntity link;

    @SerializedName("media")
    MediaEntity media;

    public String getLabel() {
        return label;
    }

    public RecipeDetailSuggestionLinkEntity getLink() {
        return link;
    }

    public MediaEntity getMedia() {
        return media;
    }
}
