/*
 * Holds a user's kitchen profile from JSON. It has a creation time as a raw string, an id, a
 * self-description, media, links, and two nested stats objects for counts and reports. Gson fills
 * each nested object as its own entity type, and any object missing from the JSON stays null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class KitchenEntity {
    @SerializedName("created")
    private String mCreated;

    @SerializedName("id")
    private int mId;

    @SerializedName("stats")
    private KitchenStatsEntity mKitchenStats;

    @SerializedName("_links")
    private LinksEntity mLinks;

    @SerializedName("media")
    private MediaEntity mMedia;

    @SerializedName("report_stats")
    private ReportStatsEntity mReportStats;

    @SerializedName("self_description")
    private String mSelfDescription;

    public String getCreated() {
        return mCreated;
    }

    public int getId() {
        return mId;
    }

    public KitchenStatsEntity getKitchenStats() {
        return mKitchenStats;
    }

    public MediaEntity getMedia() {
        return mMedia;
    }

    public ReportStatsEntity getReportStats() {
        return mReportStats;
    }

    public String getSelfDescription() {
        return mSelfDescription;
    }
}
