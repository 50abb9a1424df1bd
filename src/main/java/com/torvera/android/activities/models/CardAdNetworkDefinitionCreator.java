/*
 * Rebuilds CardAdNetworkDefinition instances from a Parcel by calling its package-private Parcel
 * constructor, and allocates typed arrays of them for Android's Parcelable machinery.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardAdNetworkDefinitionCreator implements Parcelable.Creator<CardAdNetworkDefinition> {
    @Override
    public CardAdNetworkDefinition createFromParcel(Parcel source) {
        return new CardAdNetworkDefinition(source);
    }

    @Override
    public CardAdNetworkDefinition[] newArray(int size) {
        return new CardAdNetworkDefinition[size];
    }
}
