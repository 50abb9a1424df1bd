/*
 * Recreates BargainPickupRecipeLeadLog objects from a Parcel by passing it to the log's
 * constructor; the fields must be read in the same order as they were written.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind BargainPickupRecipeLeadLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class BargainPickupRecipeLeadLogCreator implements Parcelable.Creator<BargainPickupRecipeLeadLog> {
    @Override
    public BargainPickupRecipeLeadLog createFromParcel(Parcel source) {
        return new BargainPickupRecipeLeadLog(source);
    }

    @Override
    public BargainPickupRecipeLeadLog[] newArray(int size) {
        // Returns a typed array of the requested size whose elements are all null.
        return new BargainPickupRecipeLeadLog[size];
    }
}
