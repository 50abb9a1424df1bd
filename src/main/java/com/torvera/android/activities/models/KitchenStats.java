/*
 * Holds four integer counters for a kitchen: recipe, feedback, kondate and diary counts. Values
 * come from a KitchenStatsEntity or a Parcel, and writeToParcel emits them in the order the Parcel
 * constructor reads them. equals and hashCode both use all four counters.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.KitchenStatsEntity;

public class KitchenStats implements Parcelable {
    private int recipeCount;
    private int feedbackCount;
    private int kondateCount;
    private int diaryCount;

    public static Parcelable.Creator<KitchenStats> CREATOR = new Parcelable.Creator<KitchenStats>() {
        public KitchenStats createFromParcel(Parcel in) {
            return new KitchenStats(in);
        }

        public KitchenStats[] newArray(int size) {
            return new KitchenStats[size];
        }
    };

    /**
     * Reads four ints in the order recipe, feedback, kondate, diary. Swapping any two here or in
     * writeToParcel would not fail; it would silently swap the counts.
     */
    public KitchenStats(Parcel in) {
        recipeCount = in.readInt();
        feedbackCount = in.readInt();
        kondateCount = in.readInt();
        diaryCount = in.readInt();
    }

    public KitchenStats() {
    }

    /**
     * A null entity throws NullPointerException. Kitchen calls this only after its own null check.
     */
    public static KitchenStats entityToModel(KitchenStatsEntity entity) {
        KitchenStats kitchenStats = new KitchenStats();
        kitchenStats.recipeCount = entity.getRecipeCount();
        kitchenStats.feedbackCount = entity.getFeedbackCount();
        kitchenStats.kondateCount = entity.getKondateCount();
        kitchenStats.diaryCount = entity.getDiaryCount();
        return kitchenStats;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public int getKondateCount() {
        return kondateCount;
    }

    public int getDiaryCount() {
        return diaryCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recipeCount);
        dest.writeInt(feedbackCount);
        dest.writeInt(kondateCount);
        dest.writeInt(diaryCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KitchenStats that = (KitchenStats) o;

        // The fields are compared in a different order than they are declared, but the result is
        // the same because all four must match.
        if (feedbackCount != that.feedbackCount) return false;
        if (recipeCount != that.recipeCount) return false;
        if (kondateCount != that.kondateCount) return false;
        return diaryCount == that.diaryCount;

    }

    @Override
    public int hashCode() {
        // For example, counts 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = recipeCount;
        result = 31 * result + feedbackCount;
        result = 31 * result + kondateCount;
        result = 31 * result + diaryCount;
        return result;
    }
}
