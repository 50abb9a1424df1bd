/*
 * Rebuilds RelatedService instances from a Parcel through its package-private constructor and
 * creates typed arrays, as the Parcelable contract requires.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class RelatedServiceCreator implements Parcelable.Creator<RelatedService> {
    @Override
    public RelatedService createFromParcel(Parcel source) {
        return new RelatedService(source);
    }

    @Override
    public RelatedService[] newArray(int size) {
        return new RelatedService[size];
    }
}
