/*
 * Builds CardCreative objects from a Parcel through the package-private constructor, and allocates
 * typed arrays of them for Android's Parcelable machinery.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardCreativeCreator implements Parcelable.Creator<CardCreative> {
    @Override
    public CardCreative createFromParcel(Parcel source) {
        return new CardCreative(source);
    }

    @Override
    public CardCreative[] newArray(int size) {
        return new CardCreative[size];
    }
}
