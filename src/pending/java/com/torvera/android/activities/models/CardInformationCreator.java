/*
 * Rebuilds CardInformation instances from a Parcel through the package-private constructor, and
 * creates typed arrays for Android's Parcelable machinery.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardInformationCreator implements Parcelable.Creator<CardInformation> {
    @Override
    public CardInformation createFromParcel(Parcel source) {
        return new CardInformation(source);
    }

    @Override
    public CardInformation[] newArray(int size) {
        return new CardInformation[size];
    }
}
