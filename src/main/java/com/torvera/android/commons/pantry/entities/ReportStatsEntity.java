/*
 * Holds four usage counters for a recipe as longs, parsed from JSON and returned as received; a
 * missing key reads as 0.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class ReportStatsEntity {

    @SerializedName("myfolder_count")
    private long myfolderCount;
    @SerializedName("print_count")
    private long printCount;
    @SerializedName("total_page_views")
    private long totalPageViews;
    @SerializedName("tsukurepo_count")
    private long tsukurepoCount;

    public long getMyfolderCount() {
        return myfolderCount;
    }

    public long getPrintCount() {
        return printCount;
    }

    public long getTotalPageViews() {
        return totalPageViews;
    }

    public long getTsukurepoCount() {
        return tsukurepoCount;
    }

}
