/*
 * Gson target for one article record; each field is filled from the JSON key named in its
 * SerializedName, and getters expose every field except description.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ArticleEntity {

    @SerializedName("category")
    String category;

    @SerializedName("description")
    String description;

    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    @SerializedName("media")
    MediaEntity media;

    /**
     * Gson converts this key to a Date with its configured date format; a missing key leaves
     * published null, just as a missing id leaves 0.
     */
    @SerializedName("published")
    Date published;

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public Date getPublished() {
        return published;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
