/*
 * Gson-mapped holder whose getters return the JSON's id, name and icon URL unchanged; the id stays
 * text, and missing keys read as null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A service that a bargain shop offers, with its icon.
 */
public class BargainSupportedServiceItemEntity {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("icon_url")
    private String iconUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
