package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bargain products that a keyword leads to, at the user's shops.
 */
public class BargainProductEntityList {
    @SerializedName("items")
    private List<BargainProductEntity> items;

    public List<BargainProductEntity> getItems() {
        return items;
    }
}
