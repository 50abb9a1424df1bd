/*
 * Builds RecipeTrio instances from a Parcel through its package-private constructor and creates
 * typed arrays for the Parcelable contract.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class RecipeTrioCreator implements Parcelable.Creator<RecipeTrio> {
    @Override
    public RecipeTrio createFromParcel(Parcel source) {
        return new RecipeTrio(source);
    }

    @Override
    public RecipeTrio[] newArray(int size) {
        return new RecipeTrio[size];
    }
}
