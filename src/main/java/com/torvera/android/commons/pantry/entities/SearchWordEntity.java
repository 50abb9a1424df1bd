package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A suggested search word, as the API returns it. */
public class SearchWordEntity {

    @SerializedName("keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
