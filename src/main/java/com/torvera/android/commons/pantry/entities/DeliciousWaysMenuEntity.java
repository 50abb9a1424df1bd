/*
 * Gson model of one menu entry holding the menu text, its media and a MultipurposeLinkEntity; it
 * is the element type of DeliciousWaysMenuListEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysMenuEntity {
    @SerializedName("link")
    private MultipurposeLinkEntity link;

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("menu")
    private String menu;

    public MultipurposeLinkEntity getLink() {
        return link;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getMenu() {
        return menu;
    }
}
