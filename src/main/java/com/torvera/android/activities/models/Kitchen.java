/*
 * Represents a kitchen profile: an id, a creation string, a self description, media, and optional
 * kitchen and report statistics. entityToModel copies the plain fields and converts media without
 * a check. It converts each stats block only when the entity has one and leaves the field null
 * otherwise. The Parcel constructor and writeToParcel share one field order. equals and hashCode
 * cover the same six fields, so equal kitchens hash alike. toString renders the object as JSON
 * through the shared Gson instance.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.KitchenEntity;
import com.torvera.android.commons.pantry.entities.KitchenStatsEntity;
import com.torvera.android.commons.pantry.entities.ReportStatsEntity;

public class Kitchen implements Parcelable {

    public static Parcelable.Creator<Kitchen> CREATOR = new Parcelable.Creator<Kitchen>() {
        public Kitchen createFromParcel(Parcel in) {
            return new Kitchen(in);
        }

        public Kitchen[] newArray(int size) {
            return new Kitchen[size];
        }
    };

    private int mId;
    private String mCreated;
    private String self_description;
    private Media mMedia;
    private KitchenStats kitchenStats;
    private ReportStats reportStats;

    /**
     * The order must match writeToParcel: id, created, description, media, kitchen stats, report
     * stats. readParcelable returns null for a slot written as null, so missing stats survive a
     * round trip as null.
     */
    private Kitchen(Parcel in) {
        mId = in.readInt();
        mCreated = in.readString();
        self_description = in.readString();
        mMedia = in.readParcelable(Media.class.getClassLoader());
        kitchenStats = in.readParcelable(KitchenStats.class.getClassLoader());
        reportStats = in.readParcelable(ReportStats.class.getClassLoader());
    }

    public Kitchen() {
    }


    public static Kitchen entityToModel(KitchenEntity entity) {
        Kitchen kitchen = new Kitchen();
        kitchen.mId = entity.getId();
        kitchen.mCreated = entity.getCreated();
        kitchen.self_description = entity.getSelfDescription();
        // Media.entityToModel is called without a null check, so that method decides what an
        // absent media value becomes.
        kitchen.mMedia = Media.entityToModel(entity.getMedia());

        // Each stats field stays null when the entity lacks it, so getKitchenStats and
        // getReportStats can return null.
        KitchenStatsEntity kitchenStatsEntity = entity.getKitchenStats();
        if (kitchenStatsEntity != null) {
            kitchen.kitchenStats = KitchenStats.entityToModel(kitchenStatsEntity);
        }
        ReportStatsEntity reportStatsEntity = entity.getReportStats();
        if (reportStatsEntity != null) {
            kitchen.reportStats = ReportStats.entityToModel(reportStatsEntity);
        }

        return kitchen;
    }

    public int getId() {
        return mId;
    }

    public String getCreated() {
        return mCreated;
    }

    public Media getMedia() {
        return mMedia;
    }

    public KitchenStats getKitchenStats() {
        return kitchenStats;
    }

    public ReportStats getReportStats() {
        return reportStats;
    }

    public String getSelfDescription() {
        return self_description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mCreated);
        dest.writeString(self_description);
        dest.writeParcelable(mMedia, flags);
        dest.writeParcelable(kitchenStats, flags);
        dest.writeParcelable(reportStats, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain Kitchen.
        if (o == null || getClass() != o.getClass()) return false;

        Kitchen kitchen = (Kitchen) o;

        if (mId != kitchen.mId) return false;
        // Each reference field is compared null-safely: two nulls count as equal, while one null
        // against a value counts as different.
        if (kitchenStats != null ? !kitchenStats.equals(kitchen.kitchenStats) : kitchen.kitchenStats != null)
            return false;
        if (mCreated != null ? !mCreated.equals(kitchen.mCreated) : kitchen.mCreated != null)
            return false;
        if (mMedia != null ? !mMedia.equals(kitchen.mMedia) : kitchen.mMedia != null)
            return false;
        if (reportStats != null ? !reportStats.equals(kitchen.reportStats) : kitchen.reportStats != null)
            return false;
        if (self_description != null ? !self_description.equals(kitchen.self_description) : kitchen.self_description != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and int overflow simply wraps. For example, id 7
        // with every other field null gives 7 * 31^5 = 200404057.
        int result = mId;
        result = 31 * result + (mCreated != null ? mCreated.hashCode() : 0);
        result = 31 * result + (self_description != null ? self_description.hashCode() : 0);
        result = 31 * result + (mMedia != null ? mMedia.hashCode() : 0);
        result = 31 * result + (kitchenStats != null ? kitchenStats.hashCode() : 0);
        result = 31 * result + (reportStats != null ? reportStats.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Serializes the whole object graph through the shared Gson instance, including the nested
        // media and stats.
        return GsonHolder.GSON.toJson(this);
    }
}
