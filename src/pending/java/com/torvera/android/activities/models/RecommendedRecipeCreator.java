/*
 * Rebuilds RecommendedRecipe instances from a Parcel through its package-private constructor and
 * creates typed arrays as Parcelable.Creator requires.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class RecommendedRecipeCreator implements Parcelable.Creator<RecommendedRecipe> {
    @Override
    public RecommendedRecipe createFromParcel(Parcel source) {
        return new RecommendedRecipe(source);
    }

    @Override
    public RecommendedRecipe[] newArray(int size) {
        return new RecommendedRecipe[size];
    }
}
