/*
 * Serves as the Parcelable.Creator for CardRecipeInfo, rebuilding instances through its
 * package-private Parcel constructor and allocating typed arrays.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardRecipeInfoCreator implements Parcelable.Creator<CardRecipeInfo> {

    @Override
    public CardRecipeInfo createFromParcel(Parcel source) {
        return new CardRecipeInfo(source);
    }

    @Override
    public CardRecipeInfo[] newArray(int size) {
        return new CardRecipeInfo[size];
    }
}
