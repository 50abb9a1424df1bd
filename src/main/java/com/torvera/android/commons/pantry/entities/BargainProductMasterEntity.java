package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A product master of a bargain foodstuff, with its picture.
 */
public class BargainProductMasterEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("media")
    private MediaEntity media;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MediaEntity getMedia() {
        return media;
    }
}
