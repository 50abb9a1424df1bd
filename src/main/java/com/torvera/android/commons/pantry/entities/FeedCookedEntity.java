/*
 * Gson model grouping a titled list of cooked-log entries; the JSON key title maps to
 * cookedLogTitle and the key items maps to cookedLogList.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedCookedEntity {

    @SerializedName("title")
    private String cookedLogTitle;

    @SerializedName("items")
    private List<FeedCookedLogEntity> cookedLogList;

    public List<FeedCookedLogEntity> getCookedLogList() {
        return cookedLogList;
    }

    public String getCookedLogTitle() {
        return cookedLogTitle;
    }
}
