/*
 * Gives Android's Parcelable machinery CardBanner instances built by the package-private Parcel
 * constructor, and typed arrays of them.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardBannerCreator implements Parcelable.Creator<CardBanner> {
    @Override
    public CardBanner createFromParcel(Parcel source) {
        return new CardBanner(source);
    }

    @Override
    public CardBanner[] newArray(int size) {
        return new CardBanner[size];
    }
}
