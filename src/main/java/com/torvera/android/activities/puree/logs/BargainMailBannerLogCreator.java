/*
 * Turns Parcels back into BargainMailBannerLog objects via the log's Parcel constructor, and gives
 * typed arrays for bulk unparceling.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind BargainMailBannerLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class BargainMailBannerLogCreator implements Parcelable.Creator<BargainMailBannerLog> {
    @Override
    public BargainMailBannerLog createFromParcel(Parcel source) {
        return new BargainMailBannerLog(source);
    }

    @Override
    public BargainMailBannerLog[] newArray(int size) {
        // A fresh array of the requested size with every slot null.
        return new BargainMailBannerLog[size];
    }
}
