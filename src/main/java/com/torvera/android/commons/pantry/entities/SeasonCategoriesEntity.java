/*
 * Models a seasonal category node that Gson builds recursively. Parent and sub_categories point
 * back to this same type, so the tree nests as deep as the JSON does.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeasonCategoriesEntity {
    @SerializedName("id")
    int mId;
    @SerializedName("leaf")
    boolean mLeaf;
    @SerializedName("media")
    MediaEntity mMedia;
    @SerializedName("message")
    String mMessage;
    /**
     * Both parent and sub_categories are plain object references with no cycle checks; each level
     * is parsed separately from its own JSON.
     */
    @SerializedName("parent")
    SeasonCategoriesEntity mParent;
    @SerializedName("stats")
    StatsEntity mStats;
    @SerializedName("sub_categories")
    List<SeasonCategoriesEntity> mSubCategories;
    @SerializedName("title")
    String mTitle;

    /**
     * Returns 0 when the JSON has no id.
     */
    public int getId() {
        return mId;
    }

    public MediaEntity getMedia() {
        return mMedia;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<SeasonCategoriesEntity> getSubCategories() {
        return mSubCategories;
    }

    public String getTitle() {
        return mTitle;
    }
}
