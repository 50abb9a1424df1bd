/*
 * Creates PremiumKondateRecipe objects from a Parcel via the package-private constructor and
 * supplies sized arrays, serving as the class's CREATOR.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PremiumKondateRecipeCreator implements Parcelable.Creator<PremiumKondateRecipe> {
    @Override
    public PremiumKondateRecipe createFromParcel(Parcel source) {
        return new PremiumKondateRecipe(source);
    }

    @Override
    public PremiumKondateRecipe[] newArray(int size) {
        return new PremiumKondateRecipe[size];
    }
}
