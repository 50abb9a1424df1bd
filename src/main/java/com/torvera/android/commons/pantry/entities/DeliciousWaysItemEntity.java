/*
 * Gson model of one entry in a category section, combining a caption, a label, a card link and
 * media.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysItemEntity {
    @SerializedName("caption")
    private DeliciousWaysItemCaptionEntity caption;

    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private CardLinkEntity link;

    @SerializedName("media")
    private MediaEntity media;

    /**
     * This defaults to 0 when recipe_num is absent, so a value of 0 cannot tell a missing count
     * from a zero one.
     */
    @SerializedName("recipe_num")
    private int recipeNum;

    public DeliciousWaysItemCaptionEntity getCaption() {
        return caption;
    }

    public String getLabel() {
        return label;
    }

    public CardLinkEntity getLink() {
        return link;
    }

    public MediaEntity getMedia() {
        return media;
    }
}
