/*
 * Turns Parcels back into CardBargainProduct instances through the package-private Parcel
 * constructor, and creates typed arrays for Android's Parcelable machinery.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardBargainProductCreator implements Parcelable.Creator<CardBargainProduct> {
    @Override
    public CardBargainProduct createFromParcel(Parcel source) {
        return new CardBargainProduct(source);
    }

    @Override
    public CardBargainProduct[] newArray(int size) {
        return new CardBargainProduct[size];
    }
}
