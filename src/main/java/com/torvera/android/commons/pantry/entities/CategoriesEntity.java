/*
 * Gson model of a category that can nest: sub_categories holds further CategoriesEntity objects
 * and parent points one level up, so a response may form a tree.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesEntity {

    @SerializedName("id")
    int mId;

    @SerializedName("message")
    String mMessage;

    @SerializedName("title")
    String mTitle;

    @SerializedName("leaf")
    boolean mLeaf;

    @SerializedName("stats")
    StatsEntity mStats;

    @SerializedName("parent")
    CategoriesEntity mParent;

    /**
     * This is null, not empty, when the JSON omits sub_categories, so code walking the tree must
     * check it before iterating.
     */
    @SerializedName("sub_categories")
    List<CategoriesEntity> mSubCategories;

    @SerializedName("media")
    MediaEntity mMedia;

    public int getId() {
        return mId;
    }

    public MediaEntity getMedia() {
        return mMedia;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<CategoriesEntity> getSubCategories() {
        return mSubCategories;
    }

    public String getTitle() {
        return mTitle;
    }

}
