/*
 * Reads BargainRecipeLead objects back from a Parcel through the lead's constructor, and creates
 * typed arrays for the platform.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind BargainRecipeLead.CREATOR. It uses the package-private Parcel constructor.
 */
final class BargainRecipeLeadCreator implements Parcelable.Creator<BargainRecipeLead> {
    @Override
    public BargainRecipeLead createFromParcel(Parcel source) {
        return new BargainRecipeLead(source);
    }

    @Override
    public BargainRecipeLead[] newArray(int size) {
        // Every element starts as null.
        return new BargainRecipeLead[size];
    }
}
