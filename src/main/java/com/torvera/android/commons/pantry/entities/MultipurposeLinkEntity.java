package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Link of a delicious-ways or search-insert card: where it leads (url or resource, type, id) and the keywords for a search.
 */
public class MultipurposeLinkEntity {
    @SerializedName("url")
    private String url;

    @SerializedName("resource")
    private String resource;

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private int id;

    @SerializedName("keywords")
    private String keywords;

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

    public String getKeywords() {
        return keywords;
    }
}
