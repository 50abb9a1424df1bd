/*
 * Serves as the Parcelable.Creator for CardRecipeActivity, rebuilding one instance through its
 * package-private Parcel constructor and allocating typed arrays for bulk unparceling.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardRecipeActivityCreator implements Parcelable.Creator<CardRecipeActivity> {

    @Override
    public CardRecipeActivity createFromParcel(Parcel source) {
        return new CardRecipeActivity(source);
    }

    @Override
    public CardRecipeActivity[] newArray(int size) {
        return new CardRecipeActivity[size];
    }
}
