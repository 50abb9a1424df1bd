/*
 * Gson model of one category section: its category string, its index and more labels, and the
 * DeliciousWaysItemEntity entries under it; DeliciousWaysListEntity carries a list of these as
 * category_list.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliciousWaysCategoryEntity {
    @SerializedName("category")
    private String category;

    @SerializedName("delicious_ways")
    private List<DeliciousWaysItemEntity> deliciousWays;

    @SerializedName("index_label")
    private String indexLabel;

    @SerializedName("more_label")
    private String moreLabel;

    public String getCategory() {
        return category;
    }

    public List<DeliciousWaysItemEntity> getDeliciousWays() {
        return deliciousWays;
    }

    public String getIndexLabel() {
        return indexLabel;
    }

    public String getMoreLabel() {
        return moreLabel;
    }
}
