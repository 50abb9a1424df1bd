/*
 * Holds a user's recipe count and honor recipe count. A Stats is filled either from a StatsEntity
 * or from a parcel that writeToParcel produced.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.StatsEntity;

public class Stats implements Parcelable {

    /**
     * Both counts are package-private; only the honor count has a public setter.
     */
    int mRecipeCount;
    int mHonorRecipeCount;

    /**
     * Does not check for null, so pEntity must be non-null.
     */
    public static Stats entityToModel(StatsEntity pEntity) {
        Stats stats = new Stats();
        stats.mRecipeCount = pEntity.getRecipeCount();
        stats.mHonorRecipeCount = pEntity.getHonorRecipeCount();
        return stats;
    }

    public int getHonorRecipeCount() {
        return mHonorRecipeCount;
    }

    public int getRecipeCount() {
        return mRecipeCount;
    }

    public void setHonorRecipeCount(int pArg) {
        mHonorRecipeCount = pArg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The recipe count goes first, matching the read order in Stats(Parcel).
        out.writeInt(mRecipeCount);
        out.writeInt(mHonorRecipeCount);
    }

    public static Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel in) {
            return new Stats(in);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };

    public Stats() {
    }

    private Stats(Parcel in) {
        mRecipeCount = in.readInt();
        mHonorRecipeCount = in.readInt();
    }
}
