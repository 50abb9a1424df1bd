/*
 * Rebuilds PremiumKondateSet objects from a Parcel through the package-private constructor and
 * allocates arrays of the requested size, serving as CREATOR.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PremiumKondateSetCreator implements Parcelable.Creator<PremiumKondateSet> {
    @Override
    public PremiumKondateSet createFromParcel(Parcel source) {
        return new PremiumKondateSet(source);
    }

    @Override
    public PremiumKondateSet[] newArray(int size) {
        return new PremiumKondateSet[size];
    }
}
