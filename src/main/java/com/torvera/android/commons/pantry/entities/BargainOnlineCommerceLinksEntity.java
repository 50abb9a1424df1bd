/*
 * Gson maps each JSON key to its field, and the getters return the fields as read. Unlike the text
 * periods of the shop image announcement, started and ended are Dates, so Gson must parse them; a
 * missing key leaves null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A shop's link to its online shop: a banner image, its texts and the period it runs.
 */
public class BargainOnlineCommerceLinksEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("media")
    private MediaEntity media;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    /**
     * Parsed with Gson's date handling; a value it can't parse fails the whole response's parse
     * rather than leaving null.
     */
    @SerializedName("started")
    private Date started;
    @SerializedName("ended")
    private Date ended;

    public int getId() {
        return id;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public Date getStarted() {
        return started;
    }

    public Date getEnded() {
        return ended;
    }
}
