/*
 * Rebuilds BargainRecommendedRecipeSetLeadLog objects from a Parcel by giving it to the log's
 * constructor, which has to read values in their written order.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind BargainRecommendedRecipeSetLeadLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class BargainRecommendedRecipeSetLeadLogCreator implements Parcelable.Creator<BargainRecommendedRecipeSetLeadLog> {
    @Override
    public BargainRecommendedRecipeSetLeadLog createFromParcel(Parcel source) {
        return new BargainRecommendedRecipeSetLeadLog(source);
    }

    @Override
    public BargainRecommendedRecipeSetLeadLog[] newArray(int size) {
        // A typed array of the requested size, all elements null.
        return new BargainRecommendedRecipeSetLeadLog[size];
    }
}
