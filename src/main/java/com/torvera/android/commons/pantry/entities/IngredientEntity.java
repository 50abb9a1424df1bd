/*
 * Holds one ingredient line of a recipe: its id, its name and its quantity. The quantity is kept
 * as free text, not as a number.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class IngredientEntity {
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("quantity")
    private String mQuantity;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getQuantity() {
        return mQuantity;
    }
}
