/*
 * Recreates CardFooter instances from a Parcel through the package-private constructor, and
 * supplies typed arrays on request.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class CardFooterCreator implements Parcelable.Creator<CardFooter> {
    @Override
    public CardFooter createFromParcel(Parcel source) {
        return new CardFooter(source);
    }

    @Override
    public CardFooter[] newArray(int size) {
        return new CardFooter[size];
    }
}
