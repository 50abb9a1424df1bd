/*
 * A Gson-mapped record whose getters return the JSON values unchanged. The period's started and
 * ended stay the server's text, unlike the Date fields of the online-commerce link entity, so
 * comparing them with a time means parsing them first.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A bargain shop's image announcement and the period it runs.
 */
public class BargainShopImageAnnounceEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("started")
    private String started;

    @SerializedName("ended")
    private String ended;

    @SerializedName("url")
    private String url;

    /**
     * The nested media object, null when the JSON has none.
     */
    @SerializedName("media")
    private MediaEntity media;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStarted() {
        return started;
    }

    public String getEnded() {
        return ended;
    }

    public String getUrl() {
        return url;
    }

    public MediaEntity getMedia() {
        return media;
    }
}
