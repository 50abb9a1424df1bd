/*
 * Rebuilds PremiumKondate objects from a Parcel through the package-private constructor and
 * allocates typed arrays for Parcelable unmarshalling.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PremiumKondateCreator implements Parcelable.Creator<PremiumKondate> {
    @Override
    public PremiumKondate createFromParcel(Parcel source) {
        return new PremiumKondate(source);
    }

    @Override
    public PremiumKondate[] newArray(int size) {
        return new PremiumKondate[size];
    }
}
