/*
 * Gson fills the five fields from their JSON keys, and the getters return them unchanged, with no
 * parsing. Absent keys read as null, or as 0 for the int id, so a zero id can't be told from a
 * missing one.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Link of one delicious-ways item card.
 */
public class CardLinkEntity {
    @SerializedName("url")
    private String url;

    @SerializedName("resource")
    private String resource;

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private int id;

    @SerializedName("keyword")
    private String keyword;

    public String getUrl() {
        return url;
    }

    public String getResource() {
        return resource;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }
}
