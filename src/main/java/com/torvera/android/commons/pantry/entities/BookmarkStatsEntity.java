/*
 * Gson model holding bookmark counts and the media of the latest bookmark, both overall and among
 * untagged ones.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BookmarkStatsEntity {

    @SerializedName("total_bookmark_count")
    private int totalCount;

    @SerializedName("untagged_bookmark_count")
    private int untaggedCount;

    @SerializedName("latest_bookmark_media")
    private MediaEntity latestBookmarkMedia;

    @SerializedName("latest_untagged_bookmark_media")
    private MediaEntity latestUntaggedBookmarkMedia;

    /**
     * Gson builds this class through its implicit no-argument constructor, so this initializer
     * runs before the JSON is applied; if the JSON omits maximum_bookmark_count, the getter
     * returns Integer.MAX_VALUE rather than 0.
     */
    @SerializedName("maximum_bookmark_count")
    private int maximumBookmarkCount = Integer.MAX_VALUE;

    public MediaEntity getLatestBookmarkMedia() {
        return latestBookmarkMedia;
    }

    public MediaEntity getLatestUntaggedBookmarkMedia() {
        return latestUntaggedBookmarkMedia;
    }

    public int getMaximumBookmarkCount() {
        return maximumBookmarkCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUntaggedCount() {
        return untaggedCount;
    }
}
